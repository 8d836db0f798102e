package dc;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLSocketFactory;

import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.WebSocketListener;
import okhttp3.internal.concurrent.TaskRunner;
import okhttp3.internal.ws.RealWebSocket;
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

    // ---- Messenger realtime: RealWebSocket's members that WebSocketConnector (OkHttp's connect, inlined by R8) uses

    /** RealWebSocket's constructor without the extensions R8 removed (always null for a client). */
    public static RealWebSocket newWebSocket(TaskRunner taskRunner, Request request, WebSocketListener listener,
            Random random, long pingIntervalMillis, long minimumDeflateSize) {
        return new RealWebSocket(taskRunner, request, listener, random, pingIntervalMillis, null, minimumDeflateSize);
    }

    /** failWebSocket without the response R8 removed (always null where the code calls it). */
    public static void failWebSocket(RealWebSocket socket, Exception e) {
        socket.failWebSocket(e, null);
    }

    public static String webSocketKey(RealWebSocket socket) {
        return (String) read(RealWebSocket.class, socket, "key");
    }

    public static Call webSocketCall(RealWebSocket socket) {
        return (Call) read(RealWebSocket.class, socket, "call");
    }

    public static void setWebSocketCall(RealWebSocket socket, Call call) {
        try {
            Field field = RealWebSocket.class.getDeclaredField("call");
            field.setAccessible(true);
            field.set(socket, call);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @SuppressWarnings("unchecked")
    public static List<Protocol> onlyHttp1() {
        return (List<Protocol>) read(RealWebSocket.class, null, "ONLY_HTTP1");
    }

    /** The client's own SSL socket factory, null for a cleartext-only client (its public getter throws then). */
    public static SSLSocketFactory sslSocketFactoryOrNull(OkHttpClient client) {
        return (SSLSocketFactory) read(OkHttpClient.class, client, "sslSocketFactoryOrNull");
    }

    /** A private field of OkHttp's, which the library's own code (inlined into the app) reads directly. */
    private static Object read(Class<?> owner, Object target, String name) {
        try {
            Field field = owner.getDeclaredField(name);
            field.setAccessible(true);
            return field.get(target);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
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
