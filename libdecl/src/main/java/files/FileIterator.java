package files;

/** Declaration: java.util.Iterator; "new FileIterator(sequence)" is the sequence's iterator (R8 inlined
 *  FilteringSequence.iterator()). */
public class FileIterator implements java.util.Iterator {
    public FileIterator(sequences.FilterSequence sequence) { }
    public boolean hasNext() { return false; }
    public Object next() { return null; }
}
