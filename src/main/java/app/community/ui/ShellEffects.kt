package app.community.ui

import android.content.Context
import android.net.ConnectivityManager
import android.os.Handler
import android.os.Looper
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import app.sync.MediaCodecAdapter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.launch
import org.zalrolix.kcommunity.network.ConversationMessage
import org.zalrolix.kcommunity.network.Preferences
import org.zalrolix.kcommunity.KcpSyncWorker
import util.Connectivity

/*
 * The effects that CommunityScreens.ShellContent starts. observeConnectivity, refreshOnReconnect, syncCommunityRealtime,
 * pollMessengerEventCursor, loadConversationThread, savePreferences and watchPendingInstall run the first-commit code
 * (NetworkStateCallback, CommunityRefreshCoroutine, refreshCommunityContent, pollMessages, ConversationThreadLoader,
 * saveCommunityPreferences, DownloadPoller); each of the others does the work of the first-commit code named above
 * it against KcpApi, as that code needs subsystems not yet in the build (Room cache DAOs).
 */

/**
 * Registers the first commit's default-network callback (NetworkStateCallback, as ScreenContentBuilder mode 1 does),
 * which posts a reread of connectivity (NetworkRefreshTask kind 9) to the main thread on every event; disposing
 * unregisters it.
 */
@Suppress("UNCHECKED_CAST")
fun DisposableEffectScope.observeConnectivity(
    context: Context,
    isOffline: MutableState<Boolean>,
    wasOnline: MutableState<Boolean>,
    connectivityChanges: MutableState<Int>,
): DisposableEffectResult {
    val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
    val handler = Handler(Looper.getMainLooper())
    fun state(s: MutableState<*>) = (s as Any) as o0.y0_2<Any?>
    val callback = NetworkStateCallback(handler, context, state(isOffline), state(wasOnline), state(connectivityChanges))
    // A registration failure leaves the states as read at startup.
    runCatching { manager?.registerDefaultNetworkCallback(callback) }
    return onDispose { runCatching { manager?.unregisterNetworkCallback(callback) } }
}

/**
 * The shell's feed refresh: CommunityRefreshCoroutine.refresh shows the cached feed and conversations first,
 * then loads both from KCP into the state and the cache. [refreshing] is its syncing flag (set while the load
 * runs, left set by an offline failure), [isOffline] its offline flag, [bootstrapError] its notice.
 * Each run (the shell's start, every change of connectivity) also has KcpSyncWorker send the offline outbox
 * once a network is connected.
 */
suspend fun refreshOnReconnect(
    context: Context,
    container: AppContainer,
    communityState: MutableState<CommunityState>,
    refreshing: MutableState<Boolean>,
    isOffline: MutableState<Boolean>,
    bootstrapError: MutableState<String?>,
) {
    KcpSyncWorker.schedule(context)
    refreshing.value = true
    CommunityRefreshCoroutine(context, container, communityState, refreshing, isOffline, bootstrapError).refresh()
}

/**
 * Every 5 s while online, AppContainer.refreshCommunityContent (CommunityTaskCoroutine.kt): the server's
 * "community-content" revision against the stored one, and on a change the feed reloaded into the cache and the state.
 */
suspend fun syncCommunityRealtime(
    context: Context,
    container: AppContainer,
    communityState: MutableState<CommunityState>,
) {
    while (true) {
        if (Connectivity.isOnline(context)) {
            runCatching { container.refreshCommunityContent() }.getOrNull()?.let {
                communityState.value = communityState.value.copy(bootstrap = it, error = null)
            }
        }
        delay(5_000)
    }
}

/** Realtime events that reach the app other than through the socket (a received push, PushNotifier). */
val realtimeEvents = MutableSharedFlow<RealtimeEvent>(extraBufferCapacity = 64)

/**
 * Opens the mobile event socket (WebSocketConnector, over the app's client, token store and Gson) and hands each
 * realtime event, from the socket or a push, to ConversationEventHandler, which reloads the open thread and the
 * conversation list on a messenger event for the open conversation (or for none). Leaving the shell drops the
 * socket, so it does not reconnect.
 */
@Suppress("UNCHECKED_CAST")
suspend fun syncMessengerEvents(
    container: AppContainer,
    activeConversationId: State<String?>,
    conversations: MutableState<List<Any>>,
    communityState: MutableState<CommunityState>,
): Unit = coroutineScope {
    val connector = WebSocketConnector(container.httpClient, container.tokenStore, MediaCodecAdapter(), container.retrofit)
    connector.connect()
    try {
        merge(realtimeEvents, connector.eventFlow as Flow<RealtimeEvent>).collect(
            ConversationEventHandler(
                this,
                activeConversationId as State<Any>,
                container,
                conversations as MutableState<Any?>,
                communityState,
            ),
        )
    } finally {
        val socket = connector.webSocket
        connector.webSocket = null
        socket?.cancel()
    }
}

/**
 * The messenger's REST event cursor: pollMessages (MessageSendCoroutine.kt) over the shell's states (the open
 * thread's messages are `conversations`).
 */
@Suppress("UNCHECKED_CAST")
suspend fun pollMessengerEventCursor(
    context: Context,
    container: AppContainer,
    eventCursor: MutableState<Long>,
    activeConversationId: State<String?>,
    conversations: MutableState<List<Any>>,
    communityState: MutableState<CommunityState>,
) = pollMessages(
    context, container, activeConversationId as MutableState<String?>, eventCursor,
    conversations as MutableState<List<ConversationMessage>>, communityState,
)

/**
 * CommunityBootstrapLoader.invoke: every 30 s while online, reloads the feed into the state and caches it; a
 * failed round changes nothing.
 */
suspend fun syncCommunityPeriodically(
    context: Context,
    container: AppContainer,
    communityState: MutableState<CommunityState>,
) = kotlinx.coroutines.coroutineScope { CommunityBootstrapLoader(context, container, communityState).invoke(this) }

/**
 * ConversationThreadLoader.load over the shell's states: the open conversation's cached thread, then a poll every
 * 2 s into [conversations] (the open thread's messages); [activeThread] receives its load error.
 */
@Suppress("UNCHECKED_CAST")
suspend fun loadConversationThread(
    activeConversationId: State<String?>,
    activeThread: MutableState<Any?>,
    container: AppContainer,
    context: Context,
    conversations: MutableState<List<Any>>,
) = ConversationThreadLoader(
    activeConversationId as MutableState<String?>, activeThread as MutableState<String?>, container, context,
    conversations as MutableState<List<ConversationMessage>>,
).load()

/**
 * InitialLoadJob.loadPreferences: reads the preferences (dark theme only for "dark") and the presence
 * status; failures leave the states untouched.
 */
suspend fun loadPreferences(
    container: AppContainer,
    preferences: MutableState<Preferences>,
    isDarkMode: MutableState<Boolean>,
    presenceStatus: MutableState<String>,
) {
    @Suppress("UNCHECKED_CAST")
    InitialLoadJob.loadPreferences(
        container.api, preferences as MutableState<Preferences?>, isDarkMode as MutableState<Boolean?>,
        presenceStatus as MutableState<String?>,
    )
}

/**
 * A change made in the settings: the shell shows [updated] at once (its theme too) and the server stores it
 * (AppContainer.saveCommunityPreferences).
 */
fun savePreferences(
    scope: CoroutineScope,
    container: AppContainer,
    preferences: MutableState<Preferences>,
    isDarkMode: MutableState<Boolean>,
    updated: Preferences,
) {
    preferences.value = updated
    isDarkMode.value = updated.theme == "dark"
    scope.launch { runCatching { container.saveCommunityPreferences(updated) } }
}

/**
 * DownloadPoller.poll over the shell's states: until the pending update download succeeds, fails or no id is set,
 * [installStatus] holds its progress (an UpdateDownloadState, which the update card reads).
 */
@Suppress("UNCHECKED_CAST")
suspend fun watchPendingInstall(
    context: Context,
    pendingInstallId: State<Long>,
    installStatus: MutableState<Any?>,
) = DownloadPoller(context, pendingInstallId as State<Any>, installStatus).poll()
