/*
 * Calls f with two inputs and routes them according to mode, which is fixed by the constructor
 * used. In mode 0, f checks the first input as a Long and the second as a String, then passes both
 * unchanged to the stored callback. In mode 1, f passes the callback, the first input and a flag
 * from o0.d_2.V(1) to CommunityScreens.ProfileContent. Both modes return xa.n_2.a.
 */
package app.community.ui;

public final class ActionDispatcher implements jb.e_2 {
    public final int mode;
    public final jb.e_2 callback;

    public ActionDispatcher(jb.e_2 callback) {
        this.mode = 0;
        this.callback = callback;
    }

    /**
     * The int argument is never read, so this constructor gives mode 1 whatever value is passed.
     */
    public ActionDispatcher(jb.e_2 callback, int i) {
        this.mode = 1;
        this.callback = callback;
    }

    @Override
    public final Object f(Object function2, Object function1) {
        int mode = this.mode;
        switch (mode) {
            case 0: {
                ((Long) function2).longValue();
                String value = (String) function1;
                kb.k_2.e(value, "action");
                callback.f(function2, function1);
                break;
            }
            default: {
                o0.q_2 composer = (o0.q_2) function2;
                ((Integer) function1).getClass();
                int flag = o0.d_2.V(1);
                CommunityScreens.ProfileContent((kotlin.jvm.functions.Function2) (Object) callback, (androidx.compose.runtime.Composer) (Object) composer, flag);
                break;
            }
        }
        return xa.n_2.a;
    }
}
