package functions;

/** Declaration: another name for kotlin.jvm.functions.Function4 (jb.g_2). Implementations override either n
 *  or invoke, so each forwards to the other. */
public interface ComposeFunction4<P1, P2, P3, P4, R> extends jb.g_2<P1, P2, P3, P4, R> {
    @Override default R n(P1 p1, P2 p2, P3 p3, P4 p4) { return invoke(p1, p2, p3, p4); }
    @Override default R invoke(P1 p1, P2 p2, P3 p3, P4 p4) { return n(p1, p2, p3, p4); }
}
