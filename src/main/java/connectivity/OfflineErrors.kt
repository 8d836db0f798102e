// Own function written from its callers (CommunityRefreshCoroutine, AttachmentUploader, DraftSaver, ContentSyncJob).
package connectivity

import android.content.Context
import java.io.IOException
import util.Connectivity

/**
 * Whether a failed call failed for want of a connection: the device is offline, or the call ended in an I/O
 * error (no route, refused, timed out) rather than in an answer from the server.
 */
fun isOfflineError(context: Context, error: Throwable?): Boolean =
    !Connectivity.isOnline(context) || error is IOException
