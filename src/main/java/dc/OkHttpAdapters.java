package dc;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.internal.Util;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Adapters for the OkHttp members that the minified code writes or reads as fields, and for calls whose
 * constant arguments R8 removed (remap/mapping.txt).
 */
public final class OkHttpAdapters {
    private OkHttpAdapters() {
    }

    /** A timeout given in seconds, checked and turned into milliseconds. */
    public static int timeoutSeconds(long seconds) {
        return Util.checkDuration("timeout", seconds, TimeUnit.SECONDS);
    }

    public static void connectTimeout(OkHttpClient.Builder builder, int millis) {
        builder.connectTimeout(millis, TimeUnit.MILLISECONDS);
    }

    public static void readTimeout(OkHttpClient.Builder builder, int millis) {
        builder.readTimeout(millis, TimeUnit.MILLISECONDS);
    }

    public static void writeTimeout(OkHttpClient.Builder builder, int millis) {
        builder.writeTimeout(millis, TimeUnit.MILLISECONDS);
    }

    /** The logging level by its ordinal. */
    public static void level(HttpLoggingInterceptor interceptor, int level) {
        interceptor.level(HttpLoggingInterceptor.Level.values()[level]);
    }

    public static ArrayList<String> pathSegments(HttpUrl url) {
        return new ArrayList<>(url.pathSegments());
    }

    /** The byte-array request body R8 built with the offset 0 dropped (PhotoUploadCoroutine's upload). */
    public static okhttp3.RequestBody byteBody(okhttp3.MediaType contentType, int byteCount, byte[] bytes) {
        return okhttp3.RequestBody.create(bytes, contentType, 0, byteCount);
    }

    /** The offset/count check R8 left with int arguments. */
    public static void checkOffsetAndCount(int size, int offset, int count) {
        Util.checkOffsetAndCount(size, offset, count);
    }
}
