package sequences;

/** Declaration: kotlin.sequences.FilteringSequence. Hand-written because a generated stub would name
 *  files.FileSequence (a class) as the interface it implements. */
public class FilterSequence implements kotlin.sequences.Sequence {
    public FilterSequence(kotlin.sequences.Sequence sequence, boolean sendWhen, kotlin.jvm.functions.Function1 predicate) { }
    public java.util.Iterator iterator() { return null; }
}
