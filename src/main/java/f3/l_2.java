package f3;

/** Retrofit's platform marker as R8 left it in the app (see yc.a_2). */
public final class l_2 {
}
