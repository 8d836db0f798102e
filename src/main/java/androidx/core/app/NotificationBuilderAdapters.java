// Adapters for NotificationCompat.Builder members R8 made public and inlined into the messaging service; they sit in
// the library's package to reach the package-private ones.
package androidx.core.app;

import android.app.Notification;

public final class NotificationBuilderAdapters {
    private NotificationBuilderAdapters() {
    }

    /** builder.mNotification (package-private). */
    public static Notification notification(NotificationCompat.Builder builder) {
        return builder.mNotification;
    }

    /** NotificationCompat.Builder.limitCharSequenceLength (protected static). */
    public static CharSequence limitLength(CharSequence text) {
        return NotificationCompat.Builder.limitCharSequenceLength(text);
    }

    /** The private NotificationCompat.Builder.setFlag: sets or clears mask in the notification's flags. */
    public static void setFlag(NotificationCompat.Builder builder, int mask, boolean value) {
        if (value) {
            builder.mNotification.flags |= mask;
        } else {
            builder.mNotification.flags &= ~mask;
        }
    }
}
