package app.community.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import app.sync.CachedRecord
import java.io.IOException
import org.zalrolix.kcommunity.network.WorkspaceBootstrap
import org.zalrolix.kcommunity.saveRecords
import util.Connectivity

/** Own helpers that the workspace files name (WorkspaceSaveContinuation.kt, SuspendActions). */
object NetworkUtils {
    /** A call that failed without reaching the server: no connection, a refused or dropped one (an I/O failure). */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun isOfflineError(context: Context, error: Throwable?): Boolean = error is IOException
}

/** The message to show for a failed call: its own message, or the fallback. */
internal fun Context.errorMessage(error: Throwable, fallback: String): String =
    error.message?.takeIf { it.isNotBlank() } ?: fallback

/**
 * Reloads the workspace (calendar, tasks, notes) into state and caches it under workspace_bootstrap; on a
 * failure, message says why (offline first, then the server's message).
 */
internal suspend fun loadScreenData(
    container: AppContainer,
    context: Context,
    state: MutableState<WorkspaceBootstrap?>,
    message: MutableState<String?>,
) {
    val response = runCatching { container.api.workspaceBootstrap() }.getOrNull()
    val envelope = response?.body()
    val data = envelope?.data
    if (data != null && response.isSuccessful && envelope.success) {
        state.value = data
        container.database.localCacheDao().saveRecords(
            listOf(CachedRecord("workspace_bootstrap", "workspace", container.retrofit.toJson(data), System.currentTimeMillis(), 0L, 48)),
        )
        message.value = null
    } else {
        message.value = if (!Connectivity.isOnline(context)) "Offline Mode \u00b7 showing cached workspace data"
        else envelope?.message ?: "Workspace could not be refreshed."
    }
}
