package dc;

/** Declaration: okhttp3.MediaType (written by hand because dc.a0_2, hand-written, names it). */
public final class s_2 {
    private s_2() {
    }
}
