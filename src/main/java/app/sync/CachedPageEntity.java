/*
 * Holds one cached page row as an immutable value: name, description, category, follower count,
 * role, update time and raw JSON payload. It mirrors the group entity: equals covers the eight
 * stored fields, while hashCode and toString also include an owner fixed at null and a deleted
 * flag fixed at false.
 */
package app.sync;

import common.HashUtil;

import kotlin.jvm.internal.Intrinsics;

import shared.GroupRestorer;

import text.StringBuilderHelper;

public final class CachedPageEntity {

    public final String pageId;

    public final String name;

    public final String description;

    public final String category;

    public final long followerCount;

    public final String role;

    public final long updatedAt;

    public final String payloadJson;

    /**
     * followerCount comes first and updatedAt last in the parameters, unlike the field order; only
     * pageId and name are checked for null.
     */
    public CachedPageEntity(long followerCount, String pageId, String name, String description, String category, String role, String payloadJson, long updatedAt) {
        Intrinsics.checkNotNullParameter(pageId, "pageId");
        Intrinsics.checkNotNullParameter(name, "name");
        this.pageId = pageId;
        this.name = name;
        this.description = description;
        this.category = category;
        this.followerCount = followerCount;
        this.role = role;
        this.updatedAt = updatedAt;
        this.payloadJson = payloadJson;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof CachedPageEntity) {
            CachedPageEntity cachedPageEntity = (CachedPageEntity) other;
            // description, category and role use the null-safe areEqual, so null matches null;
            // followerCount and updatedAt are compared with ==.
            if (Intrinsics.areEqual(this.pageId, cachedPageEntity.pageId) && Intrinsics.areEqual(this.name, cachedPageEntity.name) && Intrinsics.areEqual(this.description, cachedPageEntity.description) && Intrinsics.areEqual(this.category, cachedPageEntity.category) && this.followerCount == cachedPageEntity.followerCount && Intrinsics.areEqual(this.role, cachedPageEntity.role) && this.updatedAt == cachedPageEntity.updatedAt && this.payloadJson.equals(cachedPageEntity.payloadJson)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The owner is always null and the entry never deleted, so those slots hash as constants.
        int hash = this.pageId.hashCode() * 961;
        int withName = HashUtil.combine(this.name, hash, 31);
        int withDescription = (withName + (this.description == null ? 0 : this.description.hashCode())) * 31;
        // category is folded inline, adding 0 when it is null, whereas the group entity passes
        // privacy to HashUtil.combine.
        int withCategory = (withDescription + (this.category == null ? 0 : this.category.hashCode())) * 31;
        // followerCount is a long and goes through combineLong with the running value and 31.
        int withFollowerCount = GroupRestorer.combineLong(this.followerCount, withCategory, 31);
        int withRole = (withFollowerCount + (this.role == null ? 0 : this.role.hashCode())) * 31;
        int withUpdatedAt = GroupRestorer.combineLong(this.updatedAt, withRole, 31);
        int withPayload = HashUtil.combine(this.payloadJson, withUpdatedAt, 31);
        // After payloadJson is folded in, the fixed deleted slot adds Boolean.hashCode(false),
        // which is 1237.
        return Boolean.hashCode(false) + withPayload;
    }

    @Override
    public final String toString() {
        // ownerId=null is a literal in the prefix, so the printed text always shows a null owner.
        StringBuilder builder = HashUtil.startString("CachedPageEntity(pageId=", this.pageId, ", ownerId=null, name=", this.name, ", description=");
        GroupRestorer.appendPairs(builder, this.description, ", category=", this.category, ", followerCount=");
        builder.append(this.followerCount);
        builder.append(", role=");
        builder.append(this.role);
        StringBuilderHelper.appendLongPair(builder, ", updatedAt=", this.updatedAt, ", payloadJson=");
        return HashUtil.finishString(builder, this.payloadJson, ", deleted=false)");
    }
}
