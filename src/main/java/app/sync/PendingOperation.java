/*
 * Immutable record of one queued sync operation, as PendingOperationQuery reads it back from
 * storage, carrying twelve stored fields and three values derived in the main constructor. The
 * short constructor fills the bookkeeping fields with their starting values, so a newly queued
 * operation is PENDING with no retries, attempts, progress, error or conflict. equals, hashCode
 * and toString cover the twelve stored fields only; entityType, action and status are left out
 * because they follow from kind and state.
 */
package app.sync;

import builders.StringBuilderHelper;
import enums.IntHashCombiner;
import lang.Checks;
import support.GroupRestorer;
import text.HashUtil;

public final class PendingOperation {
    public final String operationId;
    public final String idempotencyKey;
    public final String kind;
    public final String payload;
    public final long createdAt;
    public final int retryCount;
    public final long nextAttemptAt;
    public final String state;
    public final String lastError;
    public final long lastAttemptAt;
    public final int progress;
    public final String conflictId;
    // Written for the offline storage card's queue lines (SettingsSectionLambda): the kind's first part names the
    // entity and the rest the action ("mail.draft" is entity "mail", action "draft"); the status is the state.
    public final String entityType;
    public final String action;
    public final String status;

    public PendingOperation(String operationId, String idempotencyKey, String kind, String payload, long createdAt) {
        this(operationId, idempotencyKey, kind, payload, createdAt, 0, 0L, "PENDING", null, 0L, 0, null);
    }

    public final String getIdempotencyKey() {
        return this.idempotencyKey;
    }

    public final String getKind() {
        return this.kind;
    }

    public final String getOperationId() {
        return this.operationId;
    }

    public final String getPayload() {
        return this.payload;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PendingOperation)) {
            return false;
        }
        PendingOperation pendingOperation = (PendingOperation) obj;
        // Compares all twelve stored fields, the longs and ints by value; two operations with the
        // same operationId but a different retryCount or state are not equal.
        if (!Checks.areEqual(this.operationId, pendingOperation.operationId) || !Checks.areEqual(this.idempotencyKey, pendingOperation.idempotencyKey) || !Checks.areEqual(this.kind, pendingOperation.kind) || !Checks.areEqual(this.payload, pendingOperation.payload) || this.createdAt != pendingOperation.createdAt || this.retryCount != pendingOperation.retryCount || this.nextAttemptAt != pendingOperation.nextAttemptAt || !Checks.areEqual(this.state, pendingOperation.state) || !Checks.areEqual(this.lastError, pendingOperation.lastError) || this.lastAttemptAt != pendingOperation.lastAttemptAt || this.progress != pendingOperation.progress || !Checks.areEqual(this.conflictId, pendingOperation.conflictId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // operationId is dereferenced directly, so hashCode needs a non-null operationId, while
        // lastError and conflictId are folded in below with null counted as 0.
        int operationIdHash = this.operationId.hashCode() * 31;
        int withIdempotencyKey = HashUtil.combineString(this.idempotencyKey, operationIdHash, 31);
        int withKind = HashUtil.combineString(this.kind, withIdempotencyKey, 31);
        int withPayload = HashUtil.combineString(this.payload, withKind, 31);
        int withCreatedAt = GroupRestorer.combineLong(this.createdAt, withPayload, 31);
        int withRetryCount = IntHashCombiner.combineInt(this.retryCount, withCreatedAt, 31);
        int withNextAttemptAt = GroupRestorer.combineLong(this.nextAttemptAt, withRetryCount, 31);
        int withState = HashUtil.combineString(this.state, withNextAttemptAt, 31);
        String lastError = this.lastError;
        // lastError is folded inline: the running hash plus its hash code, or 0 when null, then
        // multiplied by 31 for the next field.
        int withLastError = (withState + (lastError == null ? 0 : lastError.hashCode())) * 31;
        int withLastAttemptAt = GroupRestorer.combineLong(this.lastAttemptAt, withLastError, 31);
        int withProgress = IntHashCombiner.combineInt(this.progress, withLastAttemptAt, 31);
        String conflictId = this.conflictId;
        // conflictId is the last term and is added without a trailing multiply by 31.
        return withProgress + (conflictId != null ? conflictId.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The result lists the twelve stored fields in declaration order between PendingOperation(
        // and ), leaving out entityType, action and status.
        StringBuilder builder = HashUtil.newBuilder("PendingOperation(operationId=", this.operationId, ", idempotencyKey=", this.idempotencyKey, ", kind=");
        GroupRestorer.appendAll(builder, this.kind, ", payload=", this.payload, ", createdAt=");
        builder.append(this.createdAt);
        builder.append(", retryCount=");
        builder.append(this.retryCount);
        StringBuilderHelper.appendLabeledLong(builder, ", nextAttemptAt=", this.nextAttemptAt, ", state=");
        GroupRestorer.appendAll(builder, this.state, ", lastError=", this.lastError, ", lastAttemptAt=");
        return GroupRestorer.appendAndBuild(builder.append(this.lastAttemptAt).append(", progress=").append(this.progress), ", conflictId=", this.conflictId, ")");
    }

    public PendingOperation(String operationId, String idempotencyKey, String kind, String payload, long createdAt, int retryCount, long nextAttemptAt,
            String state, String lastError, long lastAttemptAt, int progress, String conflictId) {
        this.operationId = operationId;
        this.idempotencyKey = idempotencyKey;
        this.kind = kind;
        this.payload = payload;
        this.createdAt = createdAt;
        this.retryCount = retryCount;
        this.nextAttemptAt = nextAttemptAt;
        this.state = state;
        this.lastError = lastError;
        this.lastAttemptAt = lastAttemptAt;
        this.progress = progress;
        this.conflictId = conflictId;
        // kind must be non-null because indexOf is called on it, and it is split at its first dot.
        // With kind a.b.c, dot is 1, entityType is a and action is b.c; with kind sync, which has
        // no dot, dot is -1, so entityType is the whole kind and substring(0) makes action the
        // whole kind too.
        int dot = kind.indexOf('.');
        this.entityType = dot < 0 ? kind : kind.substring(0, dot);
        this.action = kind.substring(dot + 1);
        this.status = state;
    }
}
