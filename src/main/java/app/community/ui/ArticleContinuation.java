/*
 * Keeps the state of a paused call into the owner's enqueue method, which is the delivered result,
 * a label and a text slot, and re-enters enqueue with itself when resumed.
 */
package app.community.ui;

public final class ArticleContinuation extends db.c_2 {

    public String text;

    public Object result;

    public int label;

    public final ui.WorkspaceActionSyncer owner;

    public ArticleContinuation(ui.WorkspaceActionSyncer offlineSyncQueue, db.c_2 continuationBase) {
        super(continuationBase);
        this.owner = offlineSyncQueue;
    }

    // Resumes the suspended call with the delivered result.
    @Override
    public final Object t(Object obj) {
        this.result = obj;
        // Sets the sign bit and keeps the lower bits, e.g. label 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return this.owner.enqueue(null, null, this);
    }
}
