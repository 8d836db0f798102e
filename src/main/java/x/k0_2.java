package x;

/** Code that R8 outlined from the app's string building. */
public final class k0_2 {
    private k0_2() {
    }

    public static String a(String first, String second) {
        return first + second;
    }
}
