/*
 * Records one sync conflict between a local and a remote version of an entity, tied to an
 * operation id, with a state, a creation time and an optional resolution time. The seven-argument
 * constructor fills in the state OPEN and a null resolvedAt, then delegates to the full
 * constructor. equals and hashCode cover all nine fields, so an OPEN conflict and a copy with
 * another state or resolvedAt are unequal.
 */
package app.sync;

import common.HashUtil;

import kotlin.jvm.internal.Intrinsics;

import shared.GroupRestorer;

public final class WorkspaceConflictEntity {

    public final String conflictId;

    public final String operationId;

    public final String entityType;

    public final String entityId;

    public final String localPayload;

    public final String remotePayload;

    public final String state;

    public final long createdAt;

    /**
     * A boxed Long so it can hold null, which is what the opening constructor stores; the
     * constructor leaves it as the only unchecked reference field.
     */
    public final Long resolvedAt;

    /**
     * All seven string arguments are checked for null before any field is set, so afterwards only
     * resolvedAt can be null.
     */
    public WorkspaceConflictEntity(String conflictId, String operationId, String entityType, String entityId, String localPayload, String remotePayload, String state, long createdAt, Long resolvedAt) {
        Intrinsics.checkNotNullParameter(conflictId, "conflictId");
        Intrinsics.checkNotNullParameter(operationId, "operationId");
        Intrinsics.checkNotNullParameter(entityType, "entityType");
        Intrinsics.checkNotNullParameter(entityId, "entityId");
        Intrinsics.checkNotNullParameter(localPayload, "localPayload");
        Intrinsics.checkNotNullParameter(remotePayload, "remotePayload");
        Intrinsics.checkNotNullParameter(state, "state");
        this.conflictId = conflictId;
        this.operationId = operationId;
        this.entityType = entityType;
        this.entityId = entityId;
        this.localPayload = localPayload;
        this.remotePayload = remotePayload;
        this.state = state;
        this.createdAt = createdAt;
        this.resolvedAt = resolvedAt;
    }

    // A new conflict starts out open and unresolved.
    public WorkspaceConflictEntity(long createdAt, String conflictId, String operationId, String entityType, String entityId, String localPayload, String remotePayload) {
        this(conflictId, operationId, entityType, entityId, localPayload, remotePayload, "OPEN", createdAt, null);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WorkspaceConflictEntity)) {
            return false;
        }
        WorkspaceConflictEntity workspaceConflictEntity = (WorkspaceConflictEntity) other;
        if (!Intrinsics.areEqual(this.conflictId, workspaceConflictEntity.conflictId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.operationId, workspaceConflictEntity.operationId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.entityType, workspaceConflictEntity.entityType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.entityId, workspaceConflictEntity.entityId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.localPayload, workspaceConflictEntity.localPayload)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.remotePayload, workspaceConflictEntity.remotePayload)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.state, workspaceConflictEntity.state)) {
            return false;
        }
        if (this.createdAt != workspaceConflictEntity.createdAt) {
            return false;
        }
        // resolvedAt is compared with the null-safe areEqual, so two unresolved conflicts match on
        // it, while null against a value does not.
        return Intrinsics.areEqual(this.resolvedAt, workspaceConflictEntity.resolvedAt);
    }

    @Override
    public final int hashCode() {
        // The nested calls fold the fields innermost first, from conflictId out to createdAt, each
        // with multiplier 31.
        int hash = GroupRestorer.combineLong(this.createdAt, HashUtil.combine(this.state, HashUtil.combine(this.remotePayload, HashUtil.combine(this.localPayload, HashUtil.combine(this.entityId, HashUtil.combine(this.entityType, HashUtil.combine(this.operationId, this.conflictId.hashCode() * 31, 31), 31), 31), 31), 31), 31), 31);
        Long resolved = this.resolvedAt;
        // resolvedAt is added without a multiply and contributes 0 when null. Example: a
        // resolvedAt of 5 adds Long.hashCode(5), which is 5.
        return hash + (resolved == null ? 0 : resolved.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder builder = HashUtil.startString("WorkspaceConflictEntity(conflictId=", this.conflictId, ", operationId=", this.operationId, ", entityType=");
        GroupRestorer.appendPairs(builder, this.entityType, ", entityId=", this.entityId, ", localPayload=");
        GroupRestorer.appendPairs(builder, this.localPayload, ", remotePayload=", this.remotePayload, ", state=");
        builder.append(this.state);
        builder.append(", createdAt=");
        builder.append(this.createdAt);
        builder.append(", resolvedAt=");
        // StringBuilder prints a null resolvedAt as the text null.
        builder.append(this.resolvedAt);
        builder.append(")");
        return builder.toString();
    }
}
