/*
 * Re-enters PlaybackController.playTracks with itself as the continuation once a result arrives,
 * keeping the result and the label flags on this object between calls.
 */
package app.community.ui;

import java.util.List;

public final class ResumeContinuation extends db.c_2 {

    public List items;
    public jb.c_2 block;
    public PlaybackController owner;
    public int state;
    public Object result;
    public int label;
    public final PlaybackController caller;

    public ResumeContinuation(PlaybackController owner, db.c_2 completion) {
        super(completion);
        this.caller = owner;
    }

    @Override
    public final Object t(Object result) {
        this.result = result;
        // Flag re-entry so playTracks resumes from the saved state
        label |= 0x80000000;
        // Example: label 1 becomes 0x80000001.
        return this.caller.playTracks(null, null, 0, null, this);
    }
}
