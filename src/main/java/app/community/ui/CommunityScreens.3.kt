/*
 * Holds small helpers for the community screens: a shared accent color, an update for a map of
 * toggle values held in Compose state, and a delete that forwards to submitTaskAction.
 */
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

/**
 * The leading 0xFF alpha byte makes the color fully opaque.
 */
val accent = Color(0xFF5B2BE0)

/**
 * Assigns a new map rather than changing the old one, so Compose sees a new state value; a
 * repeated name replaces its entry, e.g. {"a"="1"} with ("a","2") gives {"a"="2"}.
 */
internal fun setToggleState(values: MutableState<Map<String,String>>, name: String, value: String) { values.value = values.value + (name to value) }

/**
 * Passes the form states and status through unchanged; only the payload differs, carrying
 * "delete", the id and the current UTC time as an ISO-8601 string.
 */
internal fun deleteTask(scope: kotlinx.coroutines.CoroutineScope, context: android.content.Context, container: AppContainer, title: MutableState<String>, priority: MutableState<String>, category: MutableState<String>, due: MutableState<String>, reminder: MutableState<String>, recurrence: MutableState<String>, status: String, id: Long) = submitTaskAction(scope, context, container, title, priority, category, due, reminder, recurrence, status, mapOf("action" to "delete", "id" to id, "client_updated_at" to Instant.now().toString()))

