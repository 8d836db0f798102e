package files;

/** Declaration: kotlin.sequences.Sequence, under one name for the sequences R8 merged (a file walk, a generated
 *  sequence, a mapped sequence); each constructor is redirected to the function that makes it (remap/mapping.txt). */
public class FileSequence implements kotlin.sequences.Sequence {
    public FileSequence(java.io.File root) { }
    public FileSequence(kotlin.jvm.functions.Function0 seed, kotlin.jvm.functions.Function1 next) { }
    public FileSequence(kotlin.sequences.Sequence source, kotlin.jvm.functions.Function1 transform) { }
    public java.util.Iterator iterator() { return null; }
}
