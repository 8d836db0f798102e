/*
 * Holds one saved draft as an immutable value with an id, a payload and the update time. equals
 * compares those three fields, while hashCode and toString also include a kind that is always
 * mail.
 */
package app.sync;

import common.HashUtil;

import kotlin.jvm.internal.Intrinsics;

public final class Draft {

    public final String draftId;

    public final String payload;

    public final long updatedAt;

    /**
     * updatedAt comes first in the parameters; only draftId is checked for null.
     */
    public Draft(long updatedAt, String draftId, String payload) {
        Intrinsics.checkNotNullParameter(draftId, "draftId");
        this.draftId = draftId;
        this.payload = payload;
        this.updatedAt = updatedAt;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof Draft) {
            Draft draft = (Draft) obj;
            if (Intrinsics.areEqual(this.draftId, draft.draftId) && this.payload.equals(draft.payload) && this.updatedAt == draft.updatedAt) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The timestamp is added last without a further multiply, after draftId, the fixed kind
        // and the payload have been folded in.
        long updated = this.updatedAt;
        // 3343799 is the hash of the fixed kind "mail".
        return Long.hashCode(updated) + HashUtil.combine(this.payload, ((this.draftId.hashCode() * 31) + 3343799) * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = HashUtil.startString("Draft(draftId=", this.draftId, ", kind=mail, payload=", this.payload, ", updatedAt=");
        return HashUtil.finishLong(this.updatedAt, ")", builder);
    }
}
