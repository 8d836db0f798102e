/*
 * Request body that streams a file to the sink in 8192-byte reads and reports upload progress to
 * onProgress as a whole percentage. The length is taken from the file size each time it is asked
 * for.
 */
package app.community.ui;

import java.io.File;
import java.io.FileInputStream;

public final class ProgressFileRequestBody extends dc.a0_2 {
    public final File file;
    public final dc.s_2 contentType;
    public final jb.c_2 onProgress;

    public ProgressFileRequestBody(File file, dc.s_2 contentType, jb.c_2 onProgress) {
        kb.k_2.e(file, "file");
        kb.k_2.e(onProgress, "onProgress");
        this.file = file;
        this.contentType = contentType;
        this.onProgress = onProgress;
    }

    @Override
    public final long a() {
        return this.file.length();
    }

    @Override
    public final dc.s_2 b() {
        return this.contentType;
    }

    @Override
    public final void c(sc.l_2 bufferedSink) {
        try {
            // Sets the divisor to at least 1 so that an empty file does not cause a division by
            // zero.
            long max = Math.max(this.file.length(), 1L);
            FileInputStream fileInputStream = new FileInputStream(this.file);
            int lastProgress = -1;
            try {
                byte[] buffer = new byte[8192];
                long totalBytesRead = 0L;
                while (true) {
                    int bytesRead = fileInputStream.read(buffer);
                    if (bytesRead < 0) {
                        break;
                    }
                    bufferedSink.D(bytesRead, buffer);
                    totalBytesRead += (long) bytesRead;
                    // Example: a 20000-byte file reports 40 after 8192 bytes, 81 after 16384 and
                    // 100 after 20000. Each value is passed through a.a_2.j with limits 0 and 100.
                    int progress = a.a_2.j((int) ((totalBytesRead * 100) / max), 0, 100);
                    // A percentage is skipped when it equals the last one sent, so no value is
                    // reported twice in a row.
                    if (progress != lastProgress) {
                        this.onProgress.b(Integer.valueOf(progress));
                        lastProgress = progress;
                    }
                }
            } catch (Throwable th) {
                try {
                    throw th;
                } finally {
                    a.a_2.f(fileInputStream, th);
                }
            }
            fileInputStream.close();
            // Makes sure 100 is always sent at the end, for example for an empty file, where the
            // loop reports nothing and lastProgress stays -1.
            if (lastProgress < 100) {
                this.onProgress.b(Integer.valueOf(100));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
