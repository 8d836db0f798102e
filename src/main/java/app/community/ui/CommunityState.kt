package app.community.ui

import org.zalrolix.kcommunity.network.CommunityBootstrap
import org.zalrolix.kcommunity.network.ConversationSummary

/**
 * Source form of the Community screen state: the feed, the conversation list, whether the first load
 * is still running and the last error. NativeData.java is its compiled copy (same four fields,
 * equals, hashCode, toString and the masked copy); Kotlin callers need this form for copy with named
 * arguments, so NativeData.java stays out of the build. The fields are JvmField because the Java
 * callers read them directly (ChatListBuilder reads conversations).
 */
data class NativeData(
    @JvmField val bootstrap: CommunityBootstrap?,
    @JvmField val conversations: List<ConversationSummary>,
    @JvmField val loading: Boolean,
    @JvmField val error: String?,
)

/** The name CommunityScreens.8.kt uses for NativeData. */
typealias CommunityState = NativeData

/** The name CommunityRefreshCoroutine.kt, CommunityActionRefresh.kt and others use for NativeData. */
typealias CommunityUiState = NativeData
