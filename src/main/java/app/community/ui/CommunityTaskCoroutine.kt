package app.community.ui

import android.view.View
import androidx.room.withTransaction
import java.util.ArrayList
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.suspendCancellableCoroutine
import org.zalrolix.kcommunity.MusicCacheWorker
import org.zalrolix.kcommunity.NativeActivity
import org.zalrolix.kcommunity.NewsCacheWorker
import org.zalrolix.kcommunity.R
import org.zalrolix.kcommunity.network.CommunityBootstrap
import org.zalrolix.kcommunity.network.Preferences
import app.community.data.CacheEntry
import app.sync.SyncState
import app.community.ui.g4_2
import app.community.ui.l1_2

/*
 * Runs the startup check and schedules the cache workers when it succeeds.
 */
internal suspend fun NativeActivity.refreshActivityFlags() {
    isReady.value = checkReady()
    if (isReady.value) {
        NewsCacheWorker.schedule(this)
        MusicCacheWorker.schedule(this)
    }
    // Loading is cleared whether or not the check passed, but stays set if checkReady throws.
    isLoading.value = false
}

/*
 * Scrolls to the last entry of the list when it is not empty.
 */
internal suspend fun y.r_2.runListItems(listItems: List<Any?>) {
    // An empty list has no last index to scroll to, so nothing happens.
    if (listItems.isNotEmpty()) {
        val lastIndex = listItems.lastIndex
        val density = (f.value as y.l_2).h
        e.a.c(t.p0_2.Default, z.j(lastIndex, density, e, null))
    }
}

/*
 * Sends the given preferences to the server.
 */
internal suspend fun AppContainer.saveCommunityPreferences(
    preferences: Preferences,
) {
    api.savePreferences(preferences)
}

/*
 * Checks the stored revision against the server and reloads the community bootstrap when it changed.
 * Returns the new bootstrap, or null when nothing was loaded.
 */
internal suspend fun AppContainer.refreshCommunityContent(): CommunityBootstrap? {
    val key = "community-content"
    var revisionResponse = database.syncStateDao().get(key)?.value
    val syncResponse = api.communitySync(revisionResponse)
    if (!syncResponse.isSuccessful) {
        error("Community sync HTTP ${syncResponse.code()}")
    }
    // A missing body or data returns null without touching the stored revision.
    val syncEnvelope = syncResponse.body() ?: return null
    val status = syncEnvelope.data ?: return null
    // Keeps the previous revision when the server sends none.
    revisionResponse = status.revision ?: syncEnvelope.meta?.cursor ?: revisionResponse
    // The revision is saved before the changed check, so it advances even when nothing is
    // reloaded.
    if (revisionResponse != null) {
        database.syncStateDao().put(SyncState(key, revisionResponse))
    }
    if (!status.changed) {
        return null
    }

    val bootstrapResponse = api.communityBootstrap()
    val bootstrapEnvelope = bootstrapResponse.body()
    // The body is read before the success check so a server message can be used for the error when
    // one exists.
    if (!bootstrapResponse.isSuccessful || bootstrapEnvelope == null || !bootstrapEnvelope.success) {
        error(bootstrapEnvelope?.message ?: "Community refresh failed.")
    }
    val bootstrap = bootstrapEnvelope.data ?: return null
    val dao = database.cacheDao()
    val json = gson.toJson(bootstrap)
    val fetchedAt = System.currentTimeMillis()
    // The cache row is written outside the transaction below, so it stays stored even if
    // storeBootstrap fails.
    dao.insertAll(
        listOf(
            CacheEntry(
                "community_bootstrap",
                "community_bootstrap",
                json,
                fetchedAt,
            )
        )
    )
    val storedAt = System.currentTimeMillis()
    // storeBootstrap runs in one Room transaction, so its writes commit together or not at all.
    database.withTransaction {
        storeBootstrap(bootstrap, storedAt)
    }
    return bootstrap
}

/*
 * Sets up the drag callbacks for the pointer input and runs them in a child scope.
 */
internal suspend fun v.e0_2.runPointerInput(pointerScope: r1.d0_2) {
    val tracker = s1.c_2()
    val startHandler = d0.z1(5, this, tracker)
    val dragHandler = g4_2(11, tracker, this)
    val stopHandler = v.z_2(this, 0)
    val cancelHandler = v.z_2(this, 1)
    val startCheck = l0.f0_2(8, tracker, this)
    ub.x_2.e(
        l1_2(this, pointerScope, startHandler, dragHandler, stopHandler, cancelHandler, startCheck, null, 4)
    )
}

/*
 * Collects the interactions of the source into a fresh list backed by the given state.
 */
internal suspend fun collectItems(
    source: w.i_2,
    state: o0.y0_2,
) {
    // A new list is made on every call, so interactions are not shared between collections.
    val interactions = ArrayList<Any?>()
    source.a().b(a7.m_2(6, interactions, state))
}

/*
 * Re-reads the view's position on screen and updates the layout when it moved.
 */
internal fun w2.t_2.keepViewInPlace() {
    val location = K
    val previousX = location[0]
    val previousY = location[1]
    // The array is overwritten in place, so the old coordinates are copied out first.
    v.getLocationOnScreen(location)
    // The layout update runs only when the position actually changed.
    if (previousX != location[0] || previousY != location[1]) {
        k()
    }
}

/*
 * Checks the view's position on every frame while the scope is active.
 */
internal suspend fun w2.t_2.followLocationOnScreen(scope: ub.v_2) {
    while (ub.x_2.p(scope)) {
        if (coroutineContext[y1.j1_2.k] != null) {
            throw ClassCastException()
        }
        o0.d_2.F(coroutineContext).F(w2.b_2.n)
        keepViewInPlace()
    }
}

/*
 * Starts the input session and suspends until cancelled.
 */
internal suspend fun y1.k1_2.awaitSuspendedCallback(view: y1.p0_2): Nothing =
    suspendCancellableCoroutine { continuation ->
        val session = view.l
        val state = session.a
        state.e()
        session.b.set(m2.a0_2(session, state))
        // The coroutine never resumes normally, so this handler is the only way out.
        continuation.invokeOnCancellation(g4_2(22, this, view))
    }

/*
 * Waits on the recomposer and then clears the composition context from the view if it still holds this one.
 */
internal suspend fun o0.r1_2.replaceComposition(view: View) {
    try {
        xb.j0.l(r, n3.q_2(2, 1, null))
    } finally {
        // The identity check keeps a newer composition context set on the view from being cleared;
        // this also runs on cancellation.
        if (y1.r2_2.b(view) === this) {
            view.setTag(R.id.androidx_compose_ui_view_composition_context, null)
        }
    }
}

/*
 * Collects this flow into a collector bound to the target.
 */
internal suspend fun xb.q0_2.collectNodes(target: y1.m1_2): Nothing {
    b(f0.b_2(4, target))
}

/*
 * Collects the flow into this producer scope.
 */
internal suspend fun wb.r_2.runSyncGroup(flow: yb.f_2) {
    flow.c(this)
}

/*
 * Collects the flow into this collector.
 */
internal suspend fun xb.i_2.runSyncItem(flow: yb.g_2) {
    flow.g(this)
}

/*
 * Emits this value to the collector.
 */
internal suspend fun Any?.runDefaultStep(collector: xb.i_2) {
    collector.o(this)
}
