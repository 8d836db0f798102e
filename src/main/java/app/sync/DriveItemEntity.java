/*
 * Holds one drive item as an immutable value: its identity and parent, name, MIME type and size,
 * folder flag, owner and edit, share and delete flags, update time, a local path with an offline
 * flag, and the raw JSON payload. The constructor stores each argument unchanged. equals, hashCode
 * and toString each walk all fourteen fields in declared order, so two items are equal only when
 * every field matches.
 */
package app.sync;

import x.k0_2;

public final class DriveItemEntity {
    public final String itemId;
    public final String parentId;
    public final String name;
    public final String mimeType;
    public final long byteSize;
    public final boolean isFolder;
    public final String ownerEmail;
    public final boolean canEdit;
    public final boolean shared;
    public final boolean deleted;
    public final long updatedAt;
    public final String localPath;
    public final boolean offlineAvailable;
    public final String payloadJson;

    public DriveItemEntity(String itemId, String parentId, String name, String mimeType, long byteSize, boolean isFolder, String ownerEmail, boolean canEdit, boolean shared, boolean deleted, long updatedAt, String localPath, boolean offlineAvailable, String payloadJson) {
        // itemId, name and payloadJson are each passed to kb.k_2.e with their own names. hashCode
        // later calls hashCode on these three directly, so a null in any of them fails there.
        kb.k_2.e(itemId, "itemId");
        kb.k_2.e(name, "name");
        kb.k_2.e(payloadJson, "payloadJson");
        this.itemId = itemId;
        this.parentId = parentId;
        this.name = name;
        this.mimeType = mimeType;
        this.byteSize = byteSize;
        this.isFolder = isFolder;
        this.ownerEmail = ownerEmail;
        this.canEdit = canEdit;
        this.shared = shared;
        this.deleted = deleted;
        this.updatedAt = updatedAt;
        this.localPath = localPath;
        this.offlineAvailable = offlineAvailable;
        this.payloadJson = payloadJson;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DriveItemEntity)) {
            return false;
        }
        DriveItemEntity driveItemEntity = (DriveItemEntity) obj;
        // Reference fields go through kb.k_2.a and primitives through ==. A difference in any one
        // of the fourteen fields, including the full payloadJson text, makes the items unequal.
        return kb.k_2.a(this.itemId, driveItemEntity.itemId) && kb.k_2.a(this.parentId, driveItemEntity.parentId) && kb.k_2.a(this.name, driveItemEntity.name) && kb.k_2.a(this.mimeType, driveItemEntity.mimeType) && this.byteSize == driveItemEntity.byteSize && this.isFolder == driveItemEntity.isFolder && kb.k_2.a(this.ownerEmail, driveItemEntity.ownerEmail) && this.canEdit == driveItemEntity.canEdit && this.shared == driveItemEntity.shared && this.deleted == driveItemEntity.deleted && this.updatedAt == driveItemEntity.updatedAt && kb.k_2.a(this.localPath, driveItemEntity.localPath) && this.offlineAvailable == driveItemEntity.offlineAvailable && kb.k_2.a(this.payloadJson, driveItemEntity.payloadJson);
    }

    @Override
    public final int hashCode() {
        // Follows the multiply-by-31 chain: each field's hash is added and the running total
        // scaled before the next field. parentId, mimeType, ownerEmail and localPath may be null
        // and add 0 in their slot, so the hash stays defined for items with no parent or no local
        // copy.
        int hash = this.itemId.hashCode() * 31;
        String parent = this.parentId;
        int withName = a3.b_2.d(this.name, (hash + (parent == null ? 0 : parent.hashCode())) * 31, 31);
        String mime = this.mimeType;
        int withFolder = o0.m_2.c(o0.m_2.d(this.byteSize, (withName + (mime == null ? 0 : mime.hashCode())) * 31, 31), 31, this.isFolder);
        String owner = this.ownerEmail;
        int withUpdatedAt = o0.m_2.d(this.updatedAt, o0.m_2.c(o0.m_2.c(o0.m_2.c((withFolder + (owner == null ? 0 : owner.hashCode())) * 31, 31, this.canEdit), 31, this.shared), 31, this.deleted), 31);
        String path = this.localPath;
        // payloadJson is added last with no further multiply, which closes the chain on the final
        // field.
        return this.payloadJson.hashCode() + o0.m_2.c((withUpdatedAt + (path != null ? path.hashCode() : 0)) * 31, 31, this.offlineAvailable);
    }

    @Override
    public final String toString() {
        // Output reads DriveItemEntity(itemId=..., ..., payloadJson=...) in declared field order,
        // so the whole JSON string is printed inline.
        StringBuilder builder = a3.b_2.m("DriveItemEntity(itemId=", this.itemId, ", parentId=", this.parentId, ", name=");
        o0.m_2.w(builder, this.name, ", mimeType=", this.mimeType, ", byteSize=");
        builder.append(this.byteSize);
        builder.append(", isFolder=");
        builder.append(this.isFolder);
        builder.append(", ownerEmail=");
        builder.append(this.ownerEmail);
        builder.append(", canEdit=");
        builder.append(this.canEdit);
        builder.append(", shared=");
        builder.append(this.shared);
        builder.append(", deleted=");
        builder.append(this.deleted);
        k0_2.d(builder, ", updatedAt=", this.updatedAt, ", localPath=");
        return a3.b_2.j(builder.append(this.localPath).append(", offlineAvailable=").append(this.offlineAvailable).append(", payloadJson="), this.payloadJson, ")");
    }
}
