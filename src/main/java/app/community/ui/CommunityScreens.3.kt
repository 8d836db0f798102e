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

@Composable
internal fun TaskDetails(task: WorkspaceTask?, onBack: () -> Unit, onAction: (String, Map<String, Any?>) -> Unit) {
    // Every field is keyed on task?.id. Opening another task reseeds the fields, while recomposing
    // the same task keeps unsaved edits. A null task starts empty with priority "normal".
    var title by remember(task?.id) { mutableStateOf(task?.title ?: "") }
    var description by remember(task?.id) { mutableStateOf(task?.description ?: "") }
    var dueAt by remember(task?.id) { mutableStateOf(task?.due_at ?: "") }
    var reminderAt by remember(task?.id) { mutableStateOf(task?.reminder_at ?: "") }
    var priority by remember(task?.id) { mutableStateOf(task?.priority ?: "normal") }
    var category by remember(task?.id) { mutableStateOf(task?.category ?: "") }
    var recurrenceRule by remember(task?.id) { mutableStateOf(task?.recurrence_rule ?: "") }
    // With a null task the save button sends nothing and does not close the dialog; only dismissal
    // leaves it.
    AlertDialog(
        onDismissRequest = onBack,
        confirmButton = { TextButton({ if (task != null) onAction("update", mapOf("id" to task.id, "title" to title, "description" to description, "due_at" to dueAt, "reminder_at" to reminderAt, "priority" to priority, "category" to category, "recurrence_rule" to recurrenceRule)) }) { Text("Save changes") } },
        dismissButton = { TextButton(onBack) { Text("Cancel") } },
        title = { Text(if (task == null) "Mission not found. Return to the mission desk and refresh." else "Missions") },
        text = {
            Column {
                LaurelOutlinedField(title, { title = it }, "Title", Modifier.fillMaxWidth())
                LaurelOutlinedField(priority, { priority = it }, "Priority", Modifier.fillMaxWidth())
                LaurelOutlinedField(category, { category = it }, "Category", Modifier.fillMaxWidth())
                LaurelOutlinedField(dueAt, { dueAt = it }, "Due date & time", Modifier.fillMaxWidth())
                LaurelOutlinedField(reminderAt, { reminderAt = it }, "Reminder date & time", Modifier.fillMaxWidth())
                LaurelOutlinedField(recurrenceRule, { recurrenceRule = it }, "Recurrence rule", Modifier.fillMaxWidth())
                LaurelOutlinedField(description, { description = it }, "Description", Modifier.fillMaxWidth())
            }
        }
    )
}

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
