package app.community.ui

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.DrawerValue
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.material3.rememberDrawerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import org.zalrolix.kcommunity.network.CommunityBootstrap
import org.zalrolix.kcommunity.network.Preferences
import util.Connectivity

abstract class CommunityScreens {

    companion object {

        val ErrorTextColor = Color(0xFF13152B)

        val SecondaryTextColor = Color(0xFF70738A)

        @JvmField
        val sections: List<CommunitySectionGroup>

        @Composable
        @JvmStatic
        fun ShellContent(
            availableUpdate: AppUpdateInfo?,
            onRestoreLogin: (String) -> Unit,
            onBeginAuthentication: (String) -> Unit,
            onCompleteAuthentication: () -> Unit,
        ) {
            val selectedSection = remember { mutableStateOf(AppSection.HOME) }
            val isDarkMode = remember { mutableStateOf(false) }
            val drawerState = rememberDrawerState(DrawerValue.Closed)
            val coroutineScope = rememberCoroutineScope()

            // Derived on every recomposition, so toggling isDarkMode restyles everything inside
            // MaterialTheme.
            val colors = if (isDarkMode.value) darkColorScheme() else lightColorScheme()

            val context = LocalContext.current
            val container = remember(context) {
                // Any failure while building the container becomes null, so the message below is
                // shown instead of the composition crashing.
                runCatching { AppContainer.getInstance(context) }.getOrNull()
            }
            // The container is remembered per context, so this fallback stays until the context
            // changes. Nothing below is created while it shows.
            if (container == null) {
                Column(
                    modifier = Modifier.fillMaxSize().padding(24.dp),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Text(
                        text = "K-Community could not open its local cache.",
                        color = ErrorTextColor,
                        fontWeight = FontWeight.SemiBold,
                    )
                    Spacer(Modifier.height(10.dp))
                    Text(
                        text = "Your account is still signed in. Close and reopen the app, then retry the native shell.",
                        color = SecondaryTextColor,
                    )
                }
                return
            }

            val sessionState = AppSessionState.state.collectAsState()
            val communityState = remember { mutableStateOf(CommunityState(null, emptyList(), true, null)) }
            val activeConversationId = remember { mutableStateOf<String?>(null) }
            val messengerError = remember { mutableStateOf<String?>(null) }
            val conversations = remember { mutableStateOf<List<Any>>(emptyList()) }
            val eventCursor = remember { mutableStateOf(0L) }
            val bootstrapState = remember { mutableStateOf<CommunityBootstrap?>(null) }
            val bootstrapError = remember { mutableStateOf<String?>(null) }
            val messages = remember { mutableStateOf<List<Any>>(emptyList()) }
            val activeThread = remember { mutableStateOf<Any?>(null) }
            val sending = remember { mutableStateOf(false) }
            val preferences = remember { mutableStateOf(Preferences()) }
            // Keyed on the update's hash, so a different release reruns this check. With no
            // update, the value is -1.
            val pendingInstallId = remember(availableUpdate?.sha256) {
                val installId = if (availableUpdate != null) {
                    val sha256 = availableUpdate.sha256
                    val sharedPreferences = context.getSharedPreferences("kcommunity_updates", Context.MODE_PRIVATE)
                    // -1 means no recorded download; only ids above zero are checked against the
                    // stored hash.
                    var storedId = sharedPreferences.getLong("pending_install_id", -1L)
                    val storedSha256 = sharedPreferences.getString("pending_install_sha256", null)
                    // A recorded download that belongs to another release is forgotten.
                    if (storedId > 0L && !sha256.isBlank() && !storedSha256.equals(sha256, ignoreCase = true)) {
                        // A missing stored hash never equals the incoming one, so an id saved
                        // without a hash is dropped too. A blank incoming hash keeps whatever is
                        // stored.
                        context.getSharedPreferences("kcommunity_updates", Context.MODE_PRIVATE).edit()
                            .remove("pending_install_id")
                            .remove("pending_install_sha256").apply()
                        // Resetting the local value keeps this composition from watching the
                        // download that was just forgotten.
                        storedId = -1L
                    }
                    storedId
                } else {
                    -1L
                }
                mutableStateOf(installId)
            }
            val authenticationError = remember { mutableStateOf<String?>(null) }
            val loginError = remember { mutableStateOf<String?>(null) }
            val loginBusy = remember { mutableStateOf(false) }
            // Every group title from sections starts out expanded.
            val expandedGroups = remember { mutableStateOf(sections.map { it.title }.toSet()) }
            // Each entry is a group title and a section title joined by "::".
            val expandedSections = remember {
                mutableStateOf(
                    setOf(
                        "K-Community::Community feed", "K-Community::Groups and Pages",
                        "K-Community::Media and discovery", "K-Community::Events and services",
                        "K-News::News", "K-Music::Catalog", "K-Music::Offline listening",
                        "K-Mail and workspace::K-Mail", "K-Mail and workspace::Workspace",
                        "Account and app::Account", "Account and app::App settings",
                    )
                )
            }
            val installStatus = remember { mutableStateOf<String?>(null) }
            val refreshing = remember { mutableStateOf(false) }
            val isOffline = remember { mutableStateOf(!Connectivity.isOnline(context)) }
            val connectivityChanges = remember { mutableStateOf(0) }
            // Starts as the opposite of isOffline, so it matches the state read at startup.
            val wasOnline = remember { mutableStateOf(!isOffline.value) }
            val detailsOpen = remember { mutableStateOf(false) }
            val failureMessage = remember { mutableStateOf<String?>(null) }
            val noticeMessage = remember { mutableStateOf<String?>(null) }
            val presenceStatus = remember { mutableStateOf("available") }

            // Keyed on context, so the observer is registered again if the context changes.
            // observeConnectivity's result is the dispose handler.
            DisposableEffect(context) {
                observeConnectivity(context, isOffline, wasOnline, connectivityChanges)
            }

            // Each connectivity change restarts this effect, which cancels any reconnect refresh
            // still running.
            LaunchedEffect(connectivityChanges.value) {
                refreshOnReconnect(context, container, communityState, refreshing, isOffline, bootstrapError)
            }

            // A constant key starts this loop once; recomposition never restarts it. It is
            // cancelled only when ShellContent leaves the composition.
            LaunchedEffect("community-realtime-sync") {
                syncCommunityRealtime(context, container, communityState)
            }

            LaunchedEffect("messenger-event-sync") {
                syncMessengerEvents(container, activeConversationId, conversations, communityState)
            }

            LaunchedEffect("messenger-rest-event-cursor") {
                pollMessengerEventCursor(
                    context, container, eventCursor, activeConversationId, conversations, communityState,
                )
            }

            LaunchedEffect("community-periodic-sync") {
                syncCommunityPeriodically(context, container, communityState)
            }

            // Runs again for every change of the selected conversation, including a change back to
            // null. The previous load is cancelled.
            LaunchedEffect(activeConversationId.value) {
                loadConversationThread(activeConversationId, activeThread, container, context, conversations)
            }

            LaunchedEffect(Unit) {
                loadPreferences(container, preferences, isDarkMode, presenceStatus)
            }

            // Restarts the watch whenever the pending id changes, including when it becomes -1.
            LaunchedEffect(pendingInstallId.value) {
                watchPendingInstall(context, pendingInstallId, installStatus)
            }

            MaterialTheme(colorScheme = colors) {
                MainScreenContent(
                    drawerState,
                    coroutineScope,
                    onCompleteAuthentication,
                    selectedSection,
                    expandedGroups,
                    expandedSections,
                    bootstrapState,
                    authenticationError,
                    loginError,
                    loginBusy,
                    isDarkMode,
                    availableUpdate,
                    pendingInstallId,
                    onRestoreLogin,
                    onBeginAuthentication,
                    container,
                    context,
                    isOffline,
                    installStatus,
                    communityState,
                    messages,
                    activeConversationId,
                    conversations,
                    messengerError,
                    activeThread,
                    sending,
                    refreshing,
                    detailsOpen,
                    noticeMessage,
                    failureMessage,
                    bootstrapError,
                    presenceStatus,
                    preferences,
                    sessionState,
                )
            }
        }

        @Composable
        @JvmStatic
        fun BootstrapPanel(
            bootstrap: CommunityBootstrap,
            onCompleteAuthentication: (String) -> Unit,
            onRefresh: () -> Unit,
        ) {
            LazyColumn(
                contentPadding = PaddingValues(18.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                bootstrapItems(bootstrap, onRefresh, onCompleteAuthentication)
            }
        }
    }
}
