package buffers;

/** Declaration: okio.Buffer. Hand-written because exhausted/readUtf8CodePoint declare EOFException (the generated
 *  stubs declare no exceptions). */
public class Buffer {
    public long size;
    public Buffer writeByte(int b) { return this; }
    public Buffer writeHexadecimalUnsignedLong(long v) { return this; }
    public String readUtf8() { return null; }
    public Buffer copyTo(Buffer out, long offset, long byteCount) { return this; }
    public boolean exhausted() { return false; }
    public int readUtf8CodePoint() throws java.io.EOFException { return 0; }
}
