package app.community.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import app.drive.refreshDriveItems
import jb.c_2 as Callback
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import org.zalrolix.kcommunity.network.DriveItem

// Coroutine body that refreshes the drive items with the captured state; the scope argument is not used.
class StartupWorker(
    val scope: Callback<String, Unit>,
    val appContext: Context,
    val store: MutableState<Boolean>,
    val settings: AppContainer,
    val cache: MutableState<Int>,
    val prefs: MutableState<Boolean>,
    val network: MutableState<String?>,
    val database: MutableState<Long>,
    val logger: MutableState<List<DriveItem>>
) : suspend (CoroutineScope) -> Unit {
    /** LaunchTask kind 0's call: the same values, then the continuation slot and the kind (1). */
    constructor(scope: Callback<String, Unit>, appContext: Context, store: MutableState<Boolean>, settings: AppContainer, cache: MutableState<Int>, prefs: MutableState<Boolean>,
        network: MutableState<String?>, database: MutableState<Long>, logger: MutableState<List<DriveItem>>, completion: Continuation<*>?, kind: Int) :
        this(scope, appContext, store, settings, cache, prefs, network, database, logger)

    /**
     * The scope property is a Callback, not the coroutineScope parameter; only the property is
     * passed on.
     */
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        // Two arguments share the type MutableState<Boolean>, so a swapped order would still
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
