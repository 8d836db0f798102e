// Own class (pieces): the merged suspend block WorkspaceScreen keys its loading effect on; only kind 6 (the workspace reload) is called.
package app.coroutines

import android.content.Context
import androidx.compose.runtime.MutableState
import app.community.ui.AppContainer
import app.community.ui.loadScreenData
import kotlinx.coroutines.CoroutineScope
import org.zalrolix.kcommunity.network.WorkspaceBootstrap
import kotlin.coroutines.Continuation

/** Kind 6: reloads the workspace into [state] (loadScreenData), its failure text going to [message]. */
class SuspendActions(
    private val container: AppContainer,
    private val state: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") scope: Any?,
    private val context: Context,
    private val message: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        loadScreenData(container, context, state as MutableState<WorkspaceBootstrap?>, message as MutableState<String?>)
    }
}
