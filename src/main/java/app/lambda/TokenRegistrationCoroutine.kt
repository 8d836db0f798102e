package app.lambda

import android.content.Context
import android.provider.Settings
import app.community.ui.AppContainer
import kotlinx.coroutines.CoroutineScope
import org.zalrolix.kcommunity.network.PushTokenRequest
import kotlin.coroutines.Continuation

/**
 * KcpFirebaseMessagingService.onNewToken's coroutine: sends the new push token for this device to KCP.
 * A failed call is dropped; the next token change sends it again.
 */
class TokenRegistrationCoroutine(
    private val context: Context,
    private val token: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val deviceId = Settings.Secure.getString(context.contentResolver, "android_id") ?: "android-device"
        runCatching {
            AppContainer.getInstance(context).api.registerPushToken(PushTokenRequest(deviceId, token))
        }
    }
}
