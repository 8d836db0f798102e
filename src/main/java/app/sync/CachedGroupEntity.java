/*
 * Holds one cached group row as an immutable value: name, description, privacy, member count,
 * role, update time and raw JSON payload. equals covers the eight stored fields. hashCode and
 * toString also account for an owner and a deleted flag, which are not stored but are fixed at
 * null and false.
 */
package app.sync;

import common.HashUtil;

import kotlin.jvm.internal.Intrinsics;

import shared.GroupRestorer;

import text.StringBuilderHelper;

public final class CachedGroupEntity {

    public final String groupId;

    public final String name;

    public final String description;

    public final String privacy;

    public final long memberCount;

    public final String role;

    public final long updatedAt;

    public final String payloadJson;

    /**
     * The parameter order differs from the field order: memberCount comes first and updatedAt
     * last, so positional calls must follow this signature. Only groupId and name are checked for
     * null.
     */
    public CachedGroupEntity(long memberCount, String groupId, String name, String description, String privacy, String role, String payloadJson, long updatedAt) {
        Intrinsics.checkNotNullParameter(groupId, "groupId");
        Intrinsics.checkNotNullParameter(name, "name");
        this.groupId = groupId;
        this.name = name;
        this.description = description;
        this.privacy = privacy;
        this.memberCount = memberCount;
        this.role = role;
        this.updatedAt = updatedAt;
        this.payloadJson = payloadJson;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof CachedGroupEntity) {
            CachedGroupEntity cachedGroupEntity = (CachedGroupEntity) other;
            // All eight stored fields must match; description and role go through the null-safe
            // areEqual.
            if (Intrinsics.areEqual(this.groupId, cachedGroupEntity.groupId) && Intrinsics.areEqual(this.name, cachedGroupEntity.name) && Intrinsics.areEqual(this.description, cachedGroupEntity.description) && this.privacy.equals(cachedGroupEntity.privacy) && this.memberCount == cachedGroupEntity.memberCount && Intrinsics.areEqual(this.role, cachedGroupEntity.role) && this.updatedAt == cachedGroupEntity.updatedAt && this.payloadJson.equals(cachedGroupEntity.payloadJson)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The owner is always null and the entry never deleted, so those slots hash as constants.
        int hash = this.groupId.hashCode() * 961;
        // Multiplying groupId's hash by 961, which is 31 * 31, already accounts for the owner slot
        // contributing 0.
        int withName = HashUtil.combine(this.name, hash, 31);
        int withDescription = (withName + (this.description == null ? 0 : this.description.hashCode())) * 31;
        int withPrivacy = HashUtil.combine(this.privacy, withDescription, 31);
        int withMemberCount = GroupRestorer.combineLong(this.memberCount, withPrivacy, 31);
        int withRole = (withMemberCount + (this.role == null ? 0 : this.role.hashCode())) * 31;
        int withUpdatedAt = GroupRestorer.combineLong(this.updatedAt, withRole, 31);
        int withPayload = HashUtil.combine(this.payloadJson, withUpdatedAt, 31);
        // Boolean.hashCode(false) is 1237, so every group hash ends with that constant added.
        return Boolean.hashCode(false) + withPayload;
    }

    @Override
    public final String toString() {
        // The ownerId=null and deleted=false text is written as fixed literals, matching the
        // constants used in hashCode.
        StringBuilder builder = HashUtil.startString("CachedGroupEntity(groupId=", this.groupId, ", ownerId=null, name=", this.name, ", description=");
        GroupRestorer.appendPairs(builder, this.description, ", privacy=", this.privacy, ", memberCount=");
        builder.append(this.memberCount);
        builder.append(", role=");
        builder.append(this.role);
        StringBuilderHelper.appendLongPair(builder, ", updatedAt=", this.updatedAt, ", payloadJson=");
        return HashUtil.finishString(builder, this.payloadJson, ", deleted=false)");
    }
}
