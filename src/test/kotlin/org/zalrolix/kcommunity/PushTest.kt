/*
 * Signs a user up and in through the app's container, then checks both halves of the messaging
 * service. First it calls onNewToken and watches the HTTP log for the push-token answer. Then it
 * calls onMessageReceived and checks the notification it posts. The saved login must come before
 * onNewToken, so that the token upload goes out for that user. A log handler on OkHttp's logger
 * collects the request lines. It is attached just before the token call and removed in a finally,
 * so later tests on the same JVM-wide logger are not fed into this list.
 */
package org.zalrolix.kcommunity

import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import app.community.ui.AppContainer
import com.google.firebase.messaging.RemoteMessage
import java.util.logging.Handler
import java.util.logging.LogRecord
import java.util.logging.Logger
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.zalrolix.kcommunity.network.LoginRequest
import org.zalrolix.kcommunity.network.SignupRequest

/**
 * A new push token is sent for the signed-in user, and a received message becomes a notification.
 * The stand-in server keeps push tokens with no way to read them back, so the token check reads the app's own
 * HTTP log (its logging interceptor writes to OkHttp's java.util.logging logger): the push-token call was answered 200.
 */
@RunWith(RobolectricTestRunner::class)
class PushTest {
    @Test
    fun tokenIsRegisteredAndAMessageBecomesANotification() {
        TestBackend.pointAppAtIt()
        val app: Application = RuntimeEnvironment.getApplication()
        runBlocking {
            val container = AppContainer.getInstance(app)
            container.api.signup(SignupRequest("Ines", "i@x.example", "India", "+91", "1", "", "", "ines", "secret-9"))
            // login's body and data are unwrapped with !!, so a failed sign-in ends the test here
            // with a NullPointerException rather than later with a confusing assertion.
            container.tokenStore.save(container.api.login(LoginRequest("ines", "secret-9", "device-3")).body()!!.data!!)
        }
        // The list is synchronized because the handler may publish from OkHttp's threads while the
        // test thread reads it.
        val httpLog = java.util.Collections.synchronizedList(mutableListOf<String>())
        val okHttpLogger = Logger.getLogger("okhttp3.OkHttpClient")
        val handler = object : Handler() {
            override fun publish(record: LogRecord) { httpLog.add(record.message) }
            override fun flush() {}
            override fun close() {}
        }
        okHttpLogger.addHandler(handler)
        // POST_NOTIFICATIONS is a runtime permission on recent Android versions; granting it
        // through the shadow lets the later notification be posted.
        shadowOf(app).grantPermissions("android.permission.POST_NOTIFICATIONS")
        val service = Robolectric.buildService(KcpFirebaseMessagingService::class.java).create().get()

        try {
            service.onNewToken("tok-1")
            // The answer may arrive after onNewToken returns, so the log is polled every 50 ms for
            // up to 10 seconds.
            val deadline = System.currentTimeMillis() + 10_000
            // Iterating a synchronizedList needs the list's own lock; a matching line is a
            // response line ("<-- 200") for the push-token path.
            fun answered() = synchronized(httpLog) { httpLog.any { it.startsWith("<-- 200") && it.contains("devices/push-token") } }
            while (!answered() && System.currentTimeMillis() < deadline) Thread.sleep(50)
            // answered() runs once more so the message carries the collected log when it fails.
            assertTrue("push-token call answered 200; log: $httpLog", answered())
        } finally {
            okHttpLogger.removeHandler(handler)
        }

        // A data-only message with title and body keys; the assertions below expect them as the
        // notification's title and text.
        service.onMessageReceived(RemoteMessage.Builder("x@fcm").addData("title", "Hi").addData("body", "New post").build())
        val posted = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
        // Exactly one notification, so the message was posted once and nothing else was posted on
        // the way.
        assertEquals(1, posted.size)
        assertEquals("Hi", posted[0].extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertEquals("New post", posted[0].extras.getCharSequence(Notification.EXTRA_TEXT).toString())
    }
}
