/*
 * Receives push messages and token refreshes. For each message it turns the payload into a
 * visible, auto-cancelling notification on one channel, provided the app may post notifications.
 * In both cases it reports the push to PushNotifier. A new token is handed to a coroutine on the
 * background dispatcher.
 */
package org.zalrolix.kcommunity;

import app.lambda.TokenRegistrationCoroutine;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.pm.PackageManager;
import android.os.Bundle;

import app.talrezo.TalreZoCache;

import dispatch.AppDispatchers;

import com.google.firebase.messaging.FirebaseMessagingService;

import payload.MessagePayloadChecker;

import message.IncomingMessage;
import message.NotificationContent;

import push.PushNotifier;

import async.CoroutineBuilders;

import notification.NotificationBuilder;
import notification.NotificationPoster;

public final class KcpFirebaseMessagingService extends FirebaseMessagingService {

    @Override
    public final void onMessageReceived(IncomingMessage remoteMessage) {
        Bundle extras = remoteMessage.bundle;
        
        // Without the notification permission nothing is shown, but the push is still reported
        // before returning.
        if (checkSelfPermission("android.permission.POST_NOTIFICATIONS") != PackageManager.PERMISSION_GRANTED) {
            PushNotifier.onPushReceived(getApplicationContext());
            return;
        }

        NotificationManager notificationManager = getSystemService(NotificationManager.class);
        // Android allows creating a channel that already exists under the same id, so this runs
        // for every message instead of once.
        NotificationChannel channel = new NotificationChannel(
                "kcp-community",
                "K-Community",
                NotificationManager.IMPORTANCE_DEFAULT
        );
        notificationManager.createNotificationChannel(channel);

        // Title: notification payload first, then the data payload, then the default.
        String title = "K-Community";
        // If the message has no parsed notification but its bundle holds a notification payload,
        // content is built from the bundle and stored on the message. The body lookup below then
        // reuses it.
        if (remoteMessage.notification == null && MessagePayloadChecker.isNotification(extras)) {
            remoteMessage.notification = new NotificationContent(new MessagePayloadChecker(2, extras));
        }
        NotificationContent titleContent = remoteMessage.notification;
        String notifTitle = (titleContent != null) ? (String) titleContent.title : null;
        if (notifTitle == null) notifTitle = (String) remoteMessage.getData().get("title");
        if (notifTitle != null) title = notifTitle;

        // Body: same lookup order as the title.
        String body = "You have a new update.";
        // This only builds content when the title step did not, which happens when the bundle
        // holds no notification payload.
        if (remoteMessage.notification == null && MessagePayloadChecker.isNotification(extras)) {
            remoteMessage.notification = new NotificationContent(new MessagePayloadChecker(2, extras));
        }
        NotificationContent bodyContent = remoteMessage.notification;
        String notifBody = (bodyContent != null) ? (String) bodyContent.body : null;
        if (notifBody == null) notifBody = (String) remoteMessage.getData().get("body");
        if (notifBody != null) body = notifBody;

        NotificationBuilder builder = new NotificationBuilder(this, "kcp-community");
        builder.notification.icon = android.R.drawable.ic_dialog_info;
        builder.contentTitle = NotificationBuilder.limitLength(title);
        builder.contentText = NotificationBuilder.limitLength(body);
        builder.setFlag(Notification.FLAG_AUTO_CANCEL, true);

        Notification notif = builder.build();

        // Any failure while posting is passed to TalreZoCache.toFailure and swallowed, so the push
        // report after it still runs.
        try {
            // The id is the current time in milliseconds modulo 100000, so it ranges from 0 to
            // 99999. For example, a time ending in 1723456 gives 23456. Ids repeat every 100
            // seconds, so a later notification can replace an earlier one that has the same id.
            new NotificationPoster(this).post((int) (System.currentTimeMillis() % 100000), notif);
        } catch (Throwable th) {
            TalreZoCache.toFailure(th);
        }

        PushNotifier.onPushReceived(getApplicationContext());
    }

    @Override
    public final void onNewToken(String token) {
        // The token is registered on the background dispatcher because this callback does not wait
        // for the work to finish.
        CoroutineBuilders.launch(CoroutineBuilders.scopeOf(AppDispatchers.background), null, null,
                new TokenRegistrationCoroutine(this, token, null, 19), 3);
    }
}
