package vc;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.Reader;

import okhttp3.Authenticator;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.Route;

import org.zalrolix.kcommunity.network.ApiEnvelope;
import org.zalrolix.kcommunity.network.RefreshRequest;
import org.zalrolix.kcommunity.network.TokenPair;

/**
 * A class R8 merged from several, picked by what AppContainer stores in its fields. As the client's
 * authenticator it renews an expired session: k the token store, l the client for the refresh call, m the
 * refresh URL, n the device id, o the Gson. As the API's configuration (yc.o0_2) it holds k the method cache,
 * l the client, m the base URL, n the converter factories and o the call adapter factories. Made with no kind
 * (WebSocketConnector), it is a request builder: P sets the URL, E a header, q builds the request.
 */
public final class u_2 implements Authenticator {
    public final int kind;
    public Object k;
    public Object l;
    public Object m;
    public Object n;
    public Object o;

    public u_2(int kind) {
        this.kind = kind;
    }

    /** The request-builder role. */
    private Request.Builder requestBuilder;

    public u_2() {
        this(-1);
        this.requestBuilder = new Request.Builder();
    }

    /** Request.newBuilder as WebSocketConnector calls it (remap/mapping.txt: a2/b_2 n). */
    public static u_2 newBuilder(Request request) {
        u_2 builder = new u_2(-1);
        builder.requestBuilder = request.newBuilder();
        return builder;
    }

    public void P(String url) {
        requestBuilder.url(url);
    }

    public void E(String name, String value) {
        requestBuilder.header(name, value);
    }

    public a2.b_2 q() {
        return (a2.b_2) (Object) requestBuilder.build();
    }

    @Override
    public Request authenticate(Route route, Response response) throws IOException {
        f6.r0_2 tokens = (f6.r0_2) k;
        // One renewal per request: a second 401 after a renewed token means the session is gone.
        if (response.priorResponse() != null) {
            return null;
        }
        synchronized (tokens) {
            String current = tokens.fetchToken();
            String sent = response.request().header("Authorization");
            // Another request renewed the token while this one was waiting.
            if (current != null && !("Bearer " + current).equals(sent)) {
                return withToken(response.request(), current);
            }
            String refresh = tokens.refreshToken();
            if (refresh == null) {
                return null;
            }
            Gson gson = (Gson) o;
            Request request = new Request.Builder()
                    .url((String) m)
                    .post(RequestBody.create(gson.toJson(new RefreshRequest(refresh, (String) n)),
                            MediaType.get("application/json; charset=utf-8")))
                    .build();
            try (Response renewed = ((OkHttpClient) l).newCall(request).execute()) {
                if (renewed.code() == 401) {
                    tokens.clear();
                    return null;
                }
                if (!renewed.isSuccessful() || renewed.body() == null) {
                    return null;
                }
                ApiEnvelope<TokenPair> envelope;
                try (Reader reader = renewed.body().charStream()) {
                    envelope = gson.fromJson(reader, new TypeToken<ApiEnvelope<TokenPair>>() { }.getType());
                }
                if (envelope == null || !envelope.getSuccess() || envelope.getData() == null) {
                    return null;
                }
                tokens.save(envelope.getData());
                return withToken(response.request(), envelope.getData().getAccess_token());
            }
        }
    }

    private static Request withToken(Request request, String token) {
        return request.newBuilder().header("Authorization", "Bearer " + token).build();
    }
}
