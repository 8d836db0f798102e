package kb;

/** Declaration: kotlin.jvm.internal.Ref.ObjectRef (k is its element field). */
public final class v_2 {
    public Object k;
    public v_2() { }
}
