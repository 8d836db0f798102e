package app.community.ui;

import android.content.Context;

import java.util.List;

public final class RefreshContinuation extends db.c_2 {
    public Context context;
    public AppContainer repository;
    public jb.c_2 queryState;
    public o0.y0_2 pageState;
    public o0.y0_2 selectionState;
    public o0.y0_2 statusState;
    public List onResult;
    public Object result;
    public int label;

    public RefreshContinuation(bb.d_2 completion) {
        super(completion);
    }

    @Override
    public final Object t(Object obj) {
        this.result = obj;
        // Sets the sign bit of label and keeps its lower bits, so the re-entered loadPhotos
        // call can tell a resumption from a fresh start.
        this.label |= Integer.MIN_VALUE;
        return PhotoBackupUiKt.loadPhotos(null, null, null, null, null, null, this);
    }
}
