// Adapters for RemoteMessage internals R8 inlined into the messaging service (its getNotification()).
package message;

import android.os.Bundle;

import com.google.firebase.messaging.NotificationParams;
import com.google.firebase.messaging.RemoteMessage;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;

public final class MessageAdapters {
    private MessageAdapters() {
    }

    /** The message's extras (RemoteMessage.bundle is package-private); toIntent() carries a copy of them. */
    public static Bundle bundle(RemoteMessage message) {
        Bundle extras = message.toIntent().getExtras();
        return extras != null ? extras : new Bundle();
    }

    /** RemoteMessage.notification = value (a private field; reads go through getNotification()). */
    public static void setNotification(RemoteMessage message, RemoteMessage.Notification value) {
        try {
            Field field = RemoteMessage.class.getDeclaredField("notification");
            field.setAccessible(true);
            field.set(message, value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** new RemoteMessage.Notification(params): the constructor is private. */
    public static RemoteMessage.Notification notification(NotificationParams params) {
        try {
            Constructor<RemoteMessage.Notification> ctor =
                    RemoteMessage.Notification.class.getDeclaredConstructor(NotificationParams.class);
            ctor.setAccessible(true);
            return ctor.newInstance(params);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** new NotificationParams(extras); the int is the merged-class kind R8 added. */
    public static NotificationParams notificationParams(int kind, Bundle extras) {
        return new NotificationParams(extras);
    }
}
