package e7;

import java.io.IOException;
import java.lang.reflect.Constructor;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.internal.ws.RealWebSocket;

/**
 * Adapter: the upgrade call's callback of WebSocketConnector.connect (OkHttp's RealWebSocket.connect, inlined by R8,
 * whose callback R8 put under this name). It is OkHttp's own callback, made through reflection: its constructor is
 * package-private.
 */
public final class l_2 implements Callback {
    private final Callback callback;

    public l_2(qc.e_2 socket, a2.b_2 request) {
        try {
            Constructor<?> constructor = Class.forName("okhttp3.internal.ws.RealWebSocket$connect$1")
                    .getDeclaredConstructor(RealWebSocket.class, Request.class);
            constructor.setAccessible(true);
            this.callback = (Callback) constructor.newInstance((Object) socket, (Object) request);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        callback.onResponse(call, response);
    }

    @Override
    public void onFailure(Call call, IOException e) {
        callback.onFailure(call, e);
    }
}
