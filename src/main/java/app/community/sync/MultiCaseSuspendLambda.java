package app.community.sync;

import app.community.ui.WebSocketConnector;

/**
 * Suspend lambdas R8 merged into one class, picked by kind. Kind 12 (WebSocketConnector.connect, run blocking):
 * the connector's access token from its token store, or null when signed out.
 */
public final class MultiCaseSuspendLambda extends db.i_2 implements jb.e_2 {
    public final Object owner;
    public final int kind;

    public MultiCaseSuspendLambda(Object owner, bb.d_2 completion, int kind) {
        super(2, completion);
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Object f(Object scope, Object completion) {
        return ((MultiCaseSuspendLambda) q((bb.d_2) completion, scope)).t(xa.n_2.a);
    }

    @Override
    public final bb.d_2 q(bb.d_2 completion, Object value) {
        return new MultiCaseSuspendLambda(this.owner, completion, this.kind);
    }

    @Override
    public final Object t(Object result) {
        w8.a_2.J(result);
        return ((WebSocketConnector) this.owner).tokens.fetchToken();
    }
}
