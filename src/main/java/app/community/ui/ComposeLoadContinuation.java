/*
 * Continuation for DriveFilesKt.refreshDriveItems. t records the resumed value in result, marks
 * label, and calls refreshDriveItems again with nine null arguments and this object; L$0 through
 * L$8 are left untouched here.
 */
package app.community.ui;

import android.content.Context;

import app.drive.DriveFilesKt;

public final class ComposeLoadContinuation extends db.c_2 {
    public jb.c_2 L$0;
    public Context L$1;
    public o0.y0_2 L$2;
    public AppContainer L$3;
    public o0.y0_2 L$4;
    public o0.y0_2 L$5;
    public o0.y0_2 L$6;
    public o0.y0_2 L$7;
    public o0.y0_2 L$8;
    public Object result;
    public int label;

    public ComposeLoadContinuation(bb.d_2 continuation) {
        super(continuation);
    }

    // Stores the resumed result, flags the resume and re-enters the suspend function
    @Override
    public final Object t(final Object o) {
        this.result = o;
        // OR with Integer.MIN_VALUE sets the sign bit and keeps every other bit of label.
        this.label |= Integer.MIN_VALUE;
        return DriveFilesKt.refreshDriveItems(null, null, null, null, null, null, null, null, null, this);
    }
}
