/*
 * Turns a three-string callback into a save coroutine: after null checks it builds a
 * CoroutineAction from the strings, the AppContainer and the three stored states, and passes it
 * with the stored scope to ub.x_2.q.
 */
package app.community.ui;

import app.actions.CoroutineAction;

/** Launches the save coroutine with the given title, body and detail. */
public final class SaveNoteHandler implements jb.Function3 {
    public final zb.c_2 scope;
    public final AppContainer noteContext;
    public final o0.y0_2 titleState;
    public final o0.y0_2 bodyState;
    public final o0.y0_2 detailState;

    public SaveNoteHandler(zb.c_2 coroutineScope, AppContainer noteCtx, o0.y0_2 stateTitle, o0.y0_2 stateBody, o0.y0_2 stateDetail) {
        scope = coroutineScope;
        noteContext = noteCtx;
        titleState = stateTitle;
        bodyState = stateBody;
        detailState = stateDetail;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        String paramTitle = (String) arg1;
        String paramBody = (String) arg2;
        String paramDetail = (String) arg3;
        // A null argument throws here, before any CoroutineAction is created or passed on.
        kb.Intrinsics.checkNotNullParameter(paramTitle, "title");
        kb.Intrinsics.checkNotNullParameter(paramBody, "body");
        kb.Intrinsics.checkNotNullParameter(paramDetail, "detail");
        // The strings go in reverse of the parameter order, detail first, then the container, body
        // and title, followed by the three states, a null and variant 9.
        CoroutineAction action = new CoroutineAction(paramDetail, noteContext, paramBody, paramTitle, titleState, bodyState, detailState, null, 9);
        ub.x_2.q(scope, null, null, action, 3);
        return xa.Unit.INSTANCE;
    }
}
