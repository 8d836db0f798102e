package util

import android.content.Context
import java.io.IOException

/** Own helper named by MessageSendCoroutine.kt (and the mail, drive and bootstrap sync files): network checks. */
object NetworkUtils {
    /** The name pollMessages uses for Connectivity.isOnline. */
    @JvmStatic
    fun isOnline(context: Context): Boolean = Connectivity.isOnline(context)

    /** Whether a call failed for want of a network: an I/O failure, or any failure while the device is offline. */
    /** The name MailComposeCoroutine uses for connectivity.isOfflineError. */
    @JvmStatic
    fun isOffline(context: Context, error: Throwable?): Boolean = connectivity.isOfflineError(context, error)

    @JvmStatic
    fun isNetworkFailure(context: Context, error: Throwable?): Boolean =
        error is IOException || (error != null && !Connectivity.isOnline(context))
}
