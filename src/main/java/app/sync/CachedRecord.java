/*
 * Holds one generic cached record: a key, a type tag, a payload string, the update time, a version
 * number and a deleted flag. The two shorter constructors delegate to the six-argument one, which
 * checks key, type and payload for null. equals, hashCode and toString cover all six fields.
 */
package app.sync;

import common.HashUtil;

import kotlin.jvm.internal.Intrinsics;

import shared.GroupRestorer;

import text.StringBuilderHelper;

public final class CachedRecord {

    public final String recordKey;

    public final String type;

    public final String payload;

    public final long updatedAt;

    public final long version;

    public final boolean deleted;

    // Bit 16 of the flags means "no version given", which falls back to 0.
    public CachedRecord(String recordKey, String type, String payload, long updatedAt, long version, int flags) {
        // deleted is always false on this path, whatever the flags hold. Example: flags 17 has the
        // 16 bit set, so a version of 5 is stored as 0, while flags 1 keeps 5.
        this(recordKey, type, payload, updatedAt, (flags & 16) != 0 ? 0L : version, false);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CachedRecord)) {
            return false;
        }
        CachedRecord cachedRecord = (CachedRecord) other;
        if (!Intrinsics.areEqual(this.recordKey, cachedRecord.recordKey)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.type, cachedRecord.type)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.payload, cachedRecord.payload)) {
            return false;
        }
        if (this.updatedAt != cachedRecord.updatedAt) {
            return false;
        }
        // The deleted flag decides only when the versions match, so a live copy and a deleted copy
        // with the same version are unequal.
        if (this.version == cachedRecord.version) {
            return this.deleted == cachedRecord.deleted;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The key is hashed first and multiplied by 31, then type and payload are folded in
        // through the nested calls, matching the field order used by equals.
        int hash = HashUtil.combine(this.payload, HashUtil.combine(this.type, this.recordKey.hashCode() * 31, 31), 31);
        int withUpdatedAt = GroupRestorer.combineLong(this.updatedAt, hash, 31);
        int withVersion = GroupRestorer.combineLong(this.version, withUpdatedAt, 31);
        return Boolean.hashCode(this.deleted) + withVersion;
    }

    @Override
    public final String toString() {
        StringBuilder builder = HashUtil.startString("CachedRecord(recordKey=", this.recordKey, ", type=", this.type, ", payload=");
        builder.append(this.payload);
        builder.append(", updatedAt=");
        builder.append(this.updatedAt);
        StringBuilderHelper.appendLongPair(builder, ", version=", this.version, ", deleted=");
        // deleted is appended last and the closing parenthesis follows, so the text ends like
        // deleted=false).
        return builder.append(this.deleted).append(")").toString();
    }

    // Written from its callers (NewsScreensKt, CommunityComposables): a live record at version 0.
    public CachedRecord(String recordKey, String type, String payload, long updatedAt) {
        this(recordKey, type, payload, updatedAt, 0L, false);
    }

    public CachedRecord(String recordKey, String type, String payload, long updatedAt, long version, boolean deleted) {
        Intrinsics.checkNotNullParameter(recordKey, "recordKey");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(payload, "payload");
        this.recordKey = recordKey;
        this.type = type;
        this.payload = payload;
        this.updatedAt = updatedAt;
        this.version = version;
        this.deleted = deleted;
    }
}
