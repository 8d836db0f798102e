package ya;

/** Declaration: kotlin.collections.EmptyMap, which is not public; bound as java.util.Map, k read through emptyMap(). */
public interface u_2 extends java.util.Map {
    u_2 k = null;
}
