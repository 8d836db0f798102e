package sc;

/** Declaration: okio.BufferedSink with D for write(byte[], 0, count) (written by hand because dc.a0_2 names it). */
public interface l_2 {
    void D(int count, byte[] buffer);
}
