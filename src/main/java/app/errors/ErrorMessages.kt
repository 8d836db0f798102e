// Own object (drive area), named by DriveItemDownloader.kt: the text shown for a failed call.
package app.errors

import android.content.Context
import app.community.ui.userFacingMessage

object ErrorMessages {
    /** The fallback for a network failure or one without a message, else the failure's own message. */
    @JvmStatic
    fun describeFailure(context: Context, error: Throwable, fallback: String): String = userFacingMessage(context, error, fallback)
}
