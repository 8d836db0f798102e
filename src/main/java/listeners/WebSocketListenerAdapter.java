package listeners;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import app.community.ui.RealtimeEvent;
import app.community.ui.WebSocketConnector;

import kotlinx.coroutines.flow.MutableSharedFlow;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

/**
 * The listener of the mobile event socket that WebSocketConnector.connect opens (its kind 14; R8 merged the app's
 * socket listeners into this class). Each text frame {"type": ..., "data": {...}} goes into the connector's queue
 * (its eventFlow) as a RealtimeEvent; when the connector's current socket closes or fails, it connects again
 * after a pause that grows with the attempts, and an opened socket resets them.
 */
public final class WebSocketListenerAdapter extends WebSocketListener {
    public final int kind;
    public final Object owner;

    public WebSocketListenerAdapter(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onOpen(WebSocket webSocket, Response response) {
        ((WebSocketConnector) owner).attempts = 0;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onMessage(WebSocket webSocket, String text) {
        WebSocketConnector connector = (WebSocketConnector) owner;
        JsonObject message;
        try {
            message = JsonParser.parseString(text).getAsJsonObject();
        } catch (RuntimeException e) {
            // Not a JSON object: no event.
            return;
        }
        JsonElement type = message.get("type");
        JsonElement data = message.get("data");
        RealtimeEvent event = new RealtimeEvent(type != null && type.isJsonPrimitive() ? type.getAsString() : "",
                data != null && data.isJsonObject() ? (na.k_2) (Object) data.getAsJsonObject() : null, text);
        ((MutableSharedFlow<Object>) (Object) connector.queue).tryEmit(event);
    }

    @Override
    public void onClosed(WebSocket webSocket, int code, String reason) {
        reconnect(webSocket);
    }

    @Override
    public void onFailure(WebSocket webSocket, Throwable t, Response response) {
        reconnect(webSocket);
    }

    /** Only the connector's current socket reconnects: one it replaced or dropped (webSocket null) stays closed. */
    private void reconnect(WebSocket webSocket) {
        WebSocketConnector connector = (WebSocketConnector) owner;
        if ((Object) connector.webSocket != webSocket) {
            return;
        }
        connector.attempts++;
        long delay = Math.min(30_000L, 1_000L << Math.min(connector.attempts, 5));
        connector.mainHandler.postDelayed(connector::connect, delay);
    }
}
