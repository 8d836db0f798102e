package util

import android.content.Context
import androidx.compose.runtime.MutableState
import app.community.ui.AppContainer
import app.drive.AppUtils
import kotlinx.coroutines.launch
import org.zalrolix.kcommunity.network.ContactSyncRequest
import org.zalrolix.kcommunity.network.DeviceCalendarEvent
import org.zalrolix.kcommunity.network.DeviceContact

/*
 * Own helpers of the device sync. exportDeviceCalendar and importCalendarItems are the names
 * app/actions/CoroutineAction.kt's syncCalendar calls AppUtils.queryCalendarEvents / insertCalendarEvents by.
 * syncDeviceContacts is the contacts sync that the device sync card's "Sync contacts" (PermissionRequestAction
 * kind 0) starts, in syncCalendar's steps, on AppUtils.collectContacts / insertContacts and KcpApi's
 * syncDeviceContacts / workspaceContacts.
 */

/** The device's calendar events, ordered by start (AppUtils.queryCalendarEvents). */
@Suppress("UNCHECKED_CAST")
fun exportDeviceCalendar(context: Context): List<DeviceCalendarEvent> =
    AppUtils.queryCalendarEvents(context) as List<DeviceCalendarEvent>

/** Writes the events into the device's first owned calendar; returns how many were written (AppUtils.insertCalendarEvents). */
fun importCalendarItems(context: Context, events: List<Map<String, Any?>>): Int =
    AppUtils.insertCalendarEvents(context, ArrayList(events))

/** Exports the device's contacts to the server, then imports the server's contacts into the device. */
/** Starts [syncDeviceContacts] in [scope]: the device sync card's Sync contacts (PermissionRequestAction kind 0). */
fun launchContactsSync(scope: kotlinx.coroutines.CoroutineScope, context: Context, appContainer: AppContainer, status: MutableState<String?>) {
    scope.launch { syncDeviceContacts(context, appContainer, status) }
}

suspend fun syncDeviceContacts(context: Context, appContainer: AppContainer, status: MutableState<String?>) {
    val failure = runCatching {
        val exported = AppUtils.collectContacts(context).map { entry ->
            val contact = entry as Map<*, *>
            DeviceContact(
                display_name = contact["display_name"]?.toString() ?: "",
                email = contact["email"]?.toString() ?: "",
                external_id = contact["external_id"]?.toString() ?: "",
                phone = contact["phone"]?.toString() ?: "",
                client_updated_at = contact["client_updated_at"]?.toString() ?: "",
            )
        }
        val response = appContainer.api.syncDeviceContacts(ContactSyncRequest(exported))
        val envelope = response.body()
        // As in syncCalendar, nothing is imported after a failed export.
        if (!response.isSuccessful || envelope == null || !envelope.success) {
            throw IllegalStateException(envelope?.message ?: ("HTTP " + response.code()))
        }
        val contacts = appContainer.api.workspaceContacts().body()?.data?.get("contacts") as? List<*> ?: emptyList<Any?>()
        // insertContacts counts the queued operations it applied, not contacts.
        val applied = AppUtils.insertContacts(context, contacts)
        status.value = exported.size.toString() + " Android contacts exported; " + applied +
            " contact changes imported from K-Mail."
    }.exceptionOrNull()
    if (failure != null) {
        status.value = "Contacts sync unavailable: " + (failure.message ?: "check permissions")
    }
}
