package dc;

/** Declaration: okhttp3.RequestBody with a for contentLength, b for contentType and c for writeTo. It extends the
 *  real class, whose members forward to the obf ones, so its subclasses (and dc.z_2) pass where a RequestBody is
 *  expected. */
public abstract class a0_2 extends okhttp3.RequestBody {
    public long a() throws java.io.IOException { return -1L; }
    public abstract s_2 b();
    public abstract void c(sc.l_2 sink) throws java.io.IOException;
    @Override public long contentLength() throws java.io.IOException { return a(); }
    @Override public okhttp3.MediaType contentType() { return (okhttp3.MediaType) (Object) b(); }
    @Override public void writeTo(okio.BufferedSink sink) throws java.io.IOException { c((sc.l_2) (Object) sink); }
}
