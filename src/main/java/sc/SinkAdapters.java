package sc;

/** Adapter (remap/mapping.txt): BufferedSink.write(byte[], int, int) as the minified code calls it, count first, offset 0 removed. */
public final class SinkAdapters {
    private SinkAdapters() {
    }

    public static void write(okio.BufferedSink sink, int count, byte[] buffer) throws java.io.IOException {
        sink.write(buffer, 0, count);
    }
}
