package websocket;

import okhttp3.Call;
import okhttp3.EventListener;

/**
 * The event-listener factories R8 merged into one class, picked by kind. Kind 25 is the websocket upgrade client's
 * (WebSocketConnector.connect, as OkHttp's connect sets eventListener(EventListener.NONE)): no events for any call.
 */
public final class EventListenerFactory implements EventListener.Factory {
    public final int kind;

    public EventListenerFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public EventListener create(Call call) {
        return EventListener.NONE;
    }
}
