package yc;

/** Retrofit's built-in converters as R8 left them in the app; the real Retrofit adds its own (yc.o0_2). */
public final class b_2 {
    public final int kind;

    public b_2(int kind) {
        this.kind = kind;
    }
}
