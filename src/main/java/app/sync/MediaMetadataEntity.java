/*
 * Holds metadata for one media object owned by a post: its remote URL, MIME type, byte size, last
 * access time and update time. Owner type, local path, checksum and the downloaded and pinned
 * flags are not stored. toString prints them as fixed values and hashCode folds matching
 * constants. Because of this, equals checks only the seven stored fields and still agrees with
 * hashCode.
 */
package app.sync;

import x.k0_2;

public final class MediaMetadataEntity {
    public final String mediaId;
    public final String ownerId;
    public final String remoteUrl;
    public final String mimeType;
    public final long byteSize;
    public final long lastAccessAt;
    public final long updatedAt;

    public MediaMetadataEntity(String mediaId, String ownerId, String remoteUrl, String mimeType, long byteSize, long lastAccessAt, long updatedAt) {
        kb.k_2.e(mediaId, "mediaId");
        this.mediaId = mediaId;
        this.ownerId = ownerId;
        this.remoteUrl = remoteUrl;
        this.mimeType = mimeType;
        this.byteSize = byteSize;
        this.lastAccessAt = lastAccessAt;
        this.updatedAt = updatedAt;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MediaMetadataEntity)) {
            return false;
        }
        MediaMetadataEntity mediaMetadataEntity = (MediaMetadataEntity) obj;
        // remoteUrl is compared by calling equals on this object's value, so it must be non-null
        // once mediaId and ownerId match. ownerId and mimeType may be null.
        return kb.k_2.a(this.mediaId, mediaMetadataEntity.mediaId) && kb.k_2.a(this.ownerId, mediaMetadataEntity.ownerId) && this.remoteUrl.equals(mediaMetadataEntity.remoteUrl) && kb.k_2.a(this.mimeType, mediaMetadataEntity.mimeType) && this.byteSize == mediaMetadataEntity.byteSize && this.lastAccessAt == mediaMetadataEntity.lastAccessAt && this.updatedAt == mediaMetadataEntity.updatedAt;
    }

    @Override
    public final int hashCode() {
        // 3446944 is the hash of the fixed owner type "post"
        int hash = (this.mediaId.hashCode() * 31 + 3446944) * 31;
        String owner = this.ownerId;
        // The third argument here is 961, which is 31 squared, where neighbouring steps pass 31.
        // toString prints a fixed localPath=null at the same point in the field order.
        int withUrl = a3.b_2.d(this.remoteUrl, (hash + (owner == null ? 0 : owner.hashCode())) * 31, 961);
        String mime = this.mimeType;
        // Two literal false values are folded after byteSize and its 961 step, in the positions
        // where toString prints downloaded=false and pinned=false.
        int withFlags = o0.m_2.c(o0.m_2.c(o0.m_2.d(this.byteSize, (withUrl + (mime == null ? 0 : mime.hashCode())) * 31, 961), 31, false), 31, false);
        // updatedAt is added last with no further multiply.
        return Long.hashCode(this.updatedAt) + o0.m_2.d(this.lastAccessAt, withFlags, 31);
    }

    @Override
    public final String toString() {
        // ownerType=post, localPath=null, checksum=null, downloaded=false and pinned=false are
        // literal text, not fields.
        StringBuilder builder = a3.b_2.m("MediaMetadataEntity(mediaId=", this.mediaId, ", ownerType=post, ownerId=", this.ownerId, ", remoteUrl=");
        o0.m_2.w(builder, this.remoteUrl, ", localPath=null, mimeType=", this.mimeType, ", byteSize=");
        builder.append(this.byteSize);
        k0_2.d(builder, ", checksum=null, downloaded=false, pinned=false, lastAccessAt=", this.lastAccessAt, ", updatedAt=");
        return a3.b_2.g(this.updatedAt, ")", builder);
    }
}
