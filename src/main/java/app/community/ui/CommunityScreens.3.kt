package app.community.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Event
import androidx.compose.material.icons.outlined.Home
import androidx.compose.material.icons.outlined.NotificationsNone
import androidx.compose.material.icons.outlined.ShoppingCart
import androidx.compose.material.icons.outlined.WorkOutline
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import app.sync.CachedRecord
import java.time.Instant
import org.zalrolix.kcommunity.network.ApiEnvelope
import org.zalrolix.kcommunity.network.WorkspaceTask

val accent = Color(0xFF5B2BE0)

internal suspend fun refreshConversations(container: AppContainer, data: MutableState<NativeData>, message: MutableState<String?>) {
    // On a thrown call or an unsuccessful envelope, data.value is left untouched, so the previous
    // conversations stay on screen.
    runCatching { container.api.conversations() }.onSuccess { result ->
        if (result.isSuccessful && (result.body() as? ApiEnvelope<List<ConversationSummary>>)?.success == true) {
            // A successful envelope with no data clears the list rather than keeping the old one.
            val conversations = (result.body() as? ApiEnvelope<List<ConversationSummary>>)?.data ?: emptyList()
            data.value = data.value.copy(conversations = conversations)
            // The cache write has its own runCatching, so a storage failure does not turn a
            // successful refresh into the error message.
            runCatching { container.database.localCacheDao().saveRecords(listOf(CachedRecord("community_conversations", "community_conversations", container.json.toJson(conversations), System.currentTimeMillis()))) }
            message.value = null
        } else message.value = (result.body() as? ApiEnvelope<*>)?.message ?: "Messenger could not be refreshed. Cached conversations remain available."
    }.onFailure { message.value = "Messenger could not be refreshed. Cached conversations remain available." }
}

/**
 * A new map is assigned rather than mutated so the state change is observed, and an existing name
 * is overwritten.
 */
internal fun setToggleState(values: MutableState<Map<String,String>>, name: String, value: String) { values.value = values.value + (name to value) }

/**
 * The client timestamp is Instant.now().toString(), an ISO-8601 UTC string.
 */
internal fun deleteTask(scope: kotlinx.coroutines.CoroutineScope, context: android.content.Context, container: AppContainer, title: MutableState<String>, priority: MutableState<String>, category: MutableState<String>, due: MutableState<String>, reminder: MutableState<String>, recurrence: MutableState<String>, status: String, id: Long) = submitTaskAction(scope, context, container, title, priority, category, due, reminder, recurrence, status, mapOf("action" to "delete", "id" to id, "client_updated_at" to Instant.now().toString()))
internal fun setFlag(flag: MutableState<Boolean>, value: Boolean) { flag.value = value }

// Icons are picked by the section's position in AppSection.
internal fun iconFor(section: AppSection): ImageVector = when (section.ordinal) {
    0 -> Icons.Outlined.Home
    1, 8 -> LaurelGroups
    2, 14 -> LaurelNodes
    3 -> Icons.Outlined.NotificationsNone
    4 -> LaurelMusicNote
    5, 9, 10, 11, 13, 17, 18, 19, 20 -> Icons.Outlined.Event
    6 -> Icons.Outlined.WorkOutline
    7 -> Icons.Outlined.ShoppingCart
    12 -> LaurelArticle
    15, 16 -> LaurelSpark
    // Any ordinal above 21 throws, so a new AppSection needs a branch here. Reordering the enum
    // also changes which icon each section gets.
    21 -> LaurelSettings
    else -> throw NoWhenBranchMatchedException()
}
