/*
 * Runs one of three coroutine bodies chosen by indexVal and passes the Compose states it holds to
 * the loaders it calls. Variants 0 and 1 set toggledVal and then read indexVal2 to choose between
 * loadBookmarks and loadCatalog. Any other index collects EventBus.eventFlow with a
 * NewsLoadTrigger built from the same states. A shared-flow collection never completes normally,
 * so that variant runs until its scope is cancelled.
 */
package app.community.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import org.zalrolix.kcommunity.network.NewsArticle
import org.zalrolix.kcommunity.network.NewsCatalog
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Coroutine body of a screen effect; [indexVal] picks the variant that runs.
 * Variants 0 and 1 load either bookmarks or the catalog, the other one collects [EventBus.eventFlow].
 */
/** The route events the collecting variant reads (written from that call; nothing in the first commit emits one). */
internal object EventBus {
    /**
     * With the default settings there is no replay and no buffer. An event emitted while nothing
     * is collecting is dropped, and a collector that starts later does not see earlier events.
     */
    val eventFlow = kotlinx.coroutines.flow.MutableSharedFlow<String>()
}

/**
 * indexVal is fixed at construction, so one instance always runs the same variant. The secondary
 * constructor takes it as its last argument.
 */
@Suppress("UNCHECKED_CAST")
internal class FlagSyncTask(
    private val indexVal: Int,
    private val contextVal: Context,
    private val repositoryVal: AppContainer,
    private val onLogVal: (String) -> Unit,
    private val toggledVal: MutableState<Boolean>,
    private val indexVal2: MutableState<Boolean>,
    private val pendingVal: MutableState<List<NewsArticle>>,
    private val loadingVal: MutableState<Boolean>,
    private val errorVal: MutableState<String>,
    private val newsDetailVal: MutableState<String>,
    private val newsDetailVal2: MutableState<Int>,
    private val installRecoveryVal: MutableState<NewsCatalog?>,
) : jb.e_2<Any?, Any?, Any?> {
    /** The form CoroutineLauncher (kind 1) builds: the states in the same order, then the completion (unused) and the variant. */
    @Suppress("UNCHECKED_CAST")
    constructor(
        toggled: o0.y0_2<Any?>, index2: o0.y0_2<Any?>, repository: AppContainer, context: Context, pending: o0.y0_2<Any?>,
        loading: o0.y0_2<Any?>, error: o0.y0_2<Any?>, newsDetail: o0.y0_2<Any?>, newsDetail2: o0.y0_2<Any?>,
        installRecovery: o0.y0_2<Any?>, onLog: jb.c_2<Any?, Any?>, @Suppress("UNUSED_PARAMETER") completion: bb.d_2<*>?,
        index: Int,
    ) : this(index, context, repository, { onLog.b(it) }, toggled as MutableState<Boolean>, index2 as MutableState<Boolean>,
        pending as MutableState<List<NewsArticle>>, loading as MutableState<Boolean>, error as MutableState<String>,
        newsDetail as MutableState<String>, newsDetail2 as MutableState<Int>, installRecovery as MutableState<NewsCatalog?>)

    /** Runs as the coroutine CoroutineLauncher launches. */
    @Suppress("UNCHECKED_CAST")
    override fun f(scope: Any?, completion: Any?): Any? {
        // Starts invoke directly in the caller's frame and returns its result or the suspension
        // marker, resuming the given continuation when invoke completes.
        val block: suspend () -> Unit = { invoke() }
        return block.startCoroutineUninterceptedOrReturn(completion as kotlin.coroutines.Continuation<Unit>)
    }
    suspend fun invoke() {
        // Indexes 0 and 1 run the same body. Every other index suspends in collect, and each
        // String emitted is handed to a NewsLoadTrigger holding the same states and logger.
        when (indexVal) {
            0 -> {
                // The flag is set before loading starts; loadCatalog also receives it, and
                // loadBookmarks does not.
                toggledVal.value = true
                // indexVal2 is read once, so a later change does not switch loaders during this
                // run.
                if (indexVal2.value) {
                    loadBookmarks(repositoryVal, contextVal, pendingVal, loadingVal)
                } else {
                    // The catalog path also passes the error, detail and recovery states, so it
                    // can report failures and fill the catalog result.
                    loadCatalog(
                        errorVal, newsDetailVal, newsDetailVal2, repositoryVal, contextVal,
                        installRecoveryVal, onLogVal, loadingVal, toggledVal,
                    )
                }
            }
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
            toggledVal as o0.y0_2<Any?>, indexVal2 as o0.y0_2<Any?>, pendingVal as o0.y0_2<Any?>, loadingVal as o0.y0_2<Any?>,
            errorVal as o0.y0_2<Any?>, newsDetailVal as o0.y0_2<Any?>, repositoryVal, contextVal, newsDetailVal2 as o0.y0_2<Any?>,
            { message: Any? -> onLogVal(message as String) } as jb.c_2<Any?, Any?>, installRecoveryVal as o0.y0_2<Any?>,
        ) as kotlinx.coroutines.flow.FlowCollector<String>)
        }
    }
}
