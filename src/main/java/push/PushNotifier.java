package push;

import android.content.Context;

import app.community.ui.RealtimeEvent;
import app.community.ui.ShellEffectsKt;

/**
 * The app's reaction to a received push: it is handed to the realtime events as a messenger event, so an open
 * shell reloads the conversation list and the open thread (ConversationEventHandler); with no shell open it is
 * dropped.
 */
public final class PushNotifier {
    private PushNotifier() {
    }

    public static void onPushReceived(Context context) {
        ShellEffectsKt.getRealtimeEvents().tryEmit(new RealtimeEvent("message", null, ""));
    }
}
