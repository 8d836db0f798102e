/*
 * Fills the preference, theme and presence state holders from the API, then passes the same
 * holders to UpdateCollector for the container store's update stream.
 */
package app.community.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import org.zalrolix.kcommunity.network.KcpApi
import org.zalrolix.kcommunity.network.Preferences

internal object InitialLoadJob {
    suspend fun loadPreferences(
        api: KcpApi,
        prefsState: MutableState<Preferences?>,
        themeState: MutableState<Boolean?>,
        statusState: MutableState<String?>,
    ) {
        // The two requests run one after the other. A failed or empty one leaves its state
        // untouched, and the theme flag is true only for the "dark" theme.
        val prefs = runCatching { api.preferences().body()?.data }.getOrNull()
        prefs?.let { prefsState.value = it; themeState.value = it.theme == "dark" }
        val status = runCatching { val data = api.presence().body()?.data; data?.get("status")?.toString() }.getOrNull()
        status?.let { statusState.value = it }
    }

    /**
     * Returns Nothing, because this collection ends only through cancellation or an exception.
     */
    suspend fun observeUpdates(
        scope: CoroutineScope,
        container: AppContainer,
        prefsState: MutableState<Preferences?>,
        themeState: MutableState<Boolean?>,
        statusState: MutableState<String?>,
    ): Nothing =
        container.store.updates.collect(UpdateCollector(scope, prefsState, container, themeState, statusState))
}
