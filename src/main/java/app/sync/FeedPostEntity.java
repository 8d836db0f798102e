/*
 * Holds one feed post as an immutable value: author id and name, body text, post type, visibility,
 * media count, creation and update times, and the raw JSON. Reaction count, comment count and a
 * deleted flag are not stored. toString prints them as 0, 0 and false, and hashCode folds matching
 * constants, so they never change equality or hashing.
 */
package app.sync;

import x.k0_2;

public final class FeedPostEntity {
    public final String postId;
    public final String authorId;
    public final String authorName;
    public final String body;
    public final String postType;
    public final String visibility;
    public final int mediaCount;
    public final long createdAt;
    public final long updatedAt;
    public final String payloadJson;

    public FeedPostEntity(String postId, String authorId, String authorName, String body, String postType, String visibility, int mediaCount, long createdAt, long updatedAt, String payloadJson) {
        // Only postId is passed to kb.k_2.e. The other arguments are stored as given, although
        // equals relies on several of them being non-null.
        kb.k_2.e(postId, "postId");
        this.postId = postId;
        this.authorId = authorId;
        this.authorName = authorName;
        this.body = body;
        this.postType = postType;
        this.visibility = visibility;
        this.mediaCount = mediaCount;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.payloadJson = payloadJson;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FeedPostEntity)) {
            return false;
        }
        FeedPostEntity feedPostEntity = (FeedPostEntity) obj;
        // authorId, postType, visibility and payloadJson are compared by calling equals on this
        // post's value. A null in any of them throws NullPointerException once the comparison
        // reaches it. authorName and body go through kb.k_2.a instead.
        return kb.k_2.a(this.postId, feedPostEntity.postId) && this.authorId.equals(feedPostEntity.authorId) && kb.k_2.a(this.authorName, feedPostEntity.authorName) && kb.k_2.a(this.body, feedPostEntity.body) && this.postType.equals(feedPostEntity.postType) && this.visibility.equals(feedPostEntity.visibility) && this.mediaCount == feedPostEntity.mediaCount && this.createdAt == feedPostEntity.createdAt && this.updatedAt == feedPostEntity.updatedAt && this.payloadJson.equals(feedPostEntity.payloadJson);
    }

    @Override
    public final int hashCode() {
        int hash = this.postId.hashCode() * 31;
        int withAuthor = a3.b_2.d(this.authorId, hash, 31);
        String name = this.authorName;
        // authorName and body may be null and add 0 to the chain.
        int withName = (withAuthor + (name == null ? 0 : name.hashCode())) * 31;
        String text = this.body;
        // The two zeros stand for the fixed reaction and comment counts
        int withPayload = a3.b_2.d(this.payloadJson, o0.m_2.d(this.updatedAt, o0.m_2.d(this.createdAt, s.g_2.b(0, s.g_2.b(0, s.g_2.b(this.mediaCount, a3.b_2.d(this.visibility, a3.b_2.d(this.postType, (withName + (text != null ? text.hashCode() : 0)) * 31, 31), 31), 31), 31), 31), 31), 31), 31);
        // Boolean.hashCode(false) is always 1237, so this last term shifts every post's hash by
        // the same amount and never separates two posts.
        return Boolean.hashCode(false) + withPayload;
    }

    @Override
    public final String toString() {
        StringBuilder builder = a3.b_2.m("FeedPostEntity(postId=", this.postId, ", authorId=", this.authorId, ", authorName=");
        o0.m_2.w(builder, this.authorName, ", body=", this.body, ", postType=");
        o0.m_2.w(builder, this.postType, ", visibility=", this.visibility, ", mediaCount=");
        builder.append(this.mediaCount);
        // reactionCount and commentCount are written as literal zeros, not read from fields.
        builder.append(", reactionCount=0, commentCount=0, createdAt=");
        builder.append(this.createdAt);
        k0_2.d(builder, ", updatedAt=", this.updatedAt, ", payloadJson=");
        // The closing text also carries a literal deleted=false, after payloadJson.
        return a3.b_2.j(builder, this.payloadJson, ", deleted=false)");
    }
}
