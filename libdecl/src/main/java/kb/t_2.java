package kb;

/** Declaration: kotlin.jvm.internal.Ref.IntRef (k is its element field). */
public final class t_2 {
    public int k;
    public t_2() { }
}
