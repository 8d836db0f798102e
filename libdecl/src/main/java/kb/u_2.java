package kb;

/** Declaration: kotlin.jvm.internal.Ref.LongRef (k is its element field). */
public final class u_2 {
    public long k;
    public u_2() { }
}
