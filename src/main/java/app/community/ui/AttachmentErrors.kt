package app.community.ui

import android.content.Context
import util.NetworkUtils

/*
 * Own helpers named by AttachmentSender.kt: how a failed send is reported.
 */

/** Whether the failure is for want of a network (NetworkUtils.isNetworkFailure under the name AttachmentSender uses). */
fun isNetworkError(context: Context, failure: Throwable): Boolean = NetworkUtils.isNetworkFailure(context, failure)

/** The text shown for a failure: [fallback] for a network failure or one without a message, else its message. */
fun userFacingMessage(context: Context, failure: Throwable, fallback: String): String =
    if (isNetworkError(context, failure)) fallback else failure.message?.takeIf { it.isNotBlank() } ?: fallback
