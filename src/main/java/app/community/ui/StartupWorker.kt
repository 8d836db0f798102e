package app.community.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import app.drive.refreshDriveItems
import kotlinx.coroutines.CoroutineScope

// Coroutine body that refreshes the drive items with the captured state; the scope argument is not used.
class StartupWorker(
    val scope: Callback,
    val appContext: Context,
    val store: MutableState<*>,
    val settings: AppContainer,
    val cache: MutableState<*>,
    val prefs: MutableState<*>,
    val network: MutableState<*>,
    val database: MutableState<*>,
    val logger: MutableState<*>
) : suspend (CoroutineScope) -> Unit {

    /**
     * The scope property is a Callback, not the coroutineScope parameter; only the property is
     * passed on.
     */
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        // Several arguments share the type MutableState<*>, so a swapped order would still
        // compile; keep this order matching refreshDriveItems' parameters.
        refreshDriveItems(
            this.scope,
            this.appContext,
            this.store,
            this.settings,
            this.cache,
            this.prefs,
            this.network,
            this.database,
            this.logger
        )
    }
}
