/*
 * Runs one of two startup jobs for the activity, chosen by indexVal. Index 0 does storage and
 * cache housekeeping on the IO dispatcher. Any other value runs the migration helper and then
 * clears the activity's migration flag.
 */
package app.community.ui

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.zalrolix.kcommunity.NativeActivity

/**
 * Startup work of [NativeActivity]; [indexVal] picks the variant that runs.
 */
internal class StartupTask(
    private val indexVal: Int,
    private val activityVal: NativeActivity,
) {
    suspend fun invoke() {
        when (indexVal) {
            0 -> {
                val appContext = activityVal.applicationContext
                withContext(Dispatchers.IO) {
                    // Each housekeeping step has its own runCatching, so a failure in one step is
                    // swallowed and the later steps still run.
                    CommunityScreens.runCatching {
                        StorageCleanup.prune(appContext)
                    }
                    runCatching {
                        CommunityScreens.runCatching {
                            HtmlRenderer.clearBodyCache()
                        }
                    }
                    runCatching {
                        CommunityScreens.runCatching {
                            EmailStore.clearBodyCache()
                        }
                    }
                    // Image prefetching runs last and only after the pruning and cache clears
                    // above have finished.
                    runCatching { prefetchImages(appContext) }
                }
            }
            else -> {
                // The flag is cleared only after migrate returns. If migrate throws, the exception
                // propagates and the flag keeps its value.
                AppContainer.get(activityVal).migrationHelper.migrate()
                activityVal.migrationInProgress.value = false
            }
        }
    }
}
