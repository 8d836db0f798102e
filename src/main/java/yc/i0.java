package yc;

/** Retrofit's platform as R8 left it in the app (see yc.a_2). */
public final class i0 {
    public static final f3.l_2 a = new f3.l_2();
    public static final a_2 c = new a_2();

    private i0() {
    }
}
