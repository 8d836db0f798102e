package app.community.ui

import android.content.Context
import androidx.compose.runtime.MutableState

/**
 * Coroutine body of a screen effect; [indexVal] picks the variant that runs.
 * Variants 0 and 1 load either bookmarks or the catalog, the other one collects [EventBus.eventFlow].
 */
internal class FlagSyncTask(
    private val indexVal: Int,
    private val contextVal: Context,
    private val repositoryVal: AppContainer,
    private val onLogVal: (String) -> Unit,
    private val toggledVal: MutableState<Boolean>,
    private val indexVal2: MutableState<Boolean>,
    private val pendingVal: MutableState<Boolean>,
    private val loadingVal: MutableState<Boolean>,
    private val errorVal: MutableState<Boolean>,
    private val newsDetailVal: MutableState<Boolean>,
    private val newsDetailVal2: MutableState<Boolean>,
    private val installRecoveryVal: MutableState<Boolean>,
) {
    /**
     * Variants 0 and 1 run the same steps. Any other index, including a negative one, collects
     * events instead.
     */
    suspend fun invoke() {
        when (indexVal) {
            0 -> {
                // The flag is raised before either load starts, whichever source is chosen.
                toggledVal.value = true
                // indexVal2 picks the source: true loads bookmarks, false loads the catalog.
                if (indexVal2.value) {
                    loadBookmarks(repositoryVal, contextVal, pendingVal, loadingVal)
                } else {
                    loadCatalog(
                        errorVal, newsDetailVal, newsDetailVal2, repositoryVal, contextVal,
                        installRecoveryVal, onLogVal, loadingVal, toggledVal,
                    )
                }
            }
            // Same steps as variant 0.
            1 -> {
                toggledVal.value = true
                if (indexVal2.value) {
                    loadBookmarks(repositoryVal, contextVal, pendingVal, loadingVal)
                } else {
                    loadCatalog(
                        errorVal, newsDetailVal, newsDetailVal2, repositoryVal, contextVal,
                        installRecoveryVal, onLogVal, loadingVal, toggledVal,
                    )
                }
            }
            else -> EventBus.eventFlow.collect(NewsLoadTrigger(
            toggledVal, indexVal2, pendingVal, loadingVal,
            errorVal, newsDetailVal, repositoryVal, contextVal, newsDetailVal2,
            onLogVal, installRecoveryVal,
        ))
        }
    }
}
