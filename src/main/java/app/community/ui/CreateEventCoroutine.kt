/*
 * Runs a resumable state machine that posts a new event through the container's api and, if the
 * response passes its check, requests the community bootstrap again and writes it into uiState.
 * resumeLabel records which call is pending: 0 before the create call, 1 while it is pending, 2
 * while the bootstrap call is pending. The state snapshot and its holder are stored in fields
 * before the second call, so the copy can still be built after a resumption. f builds a fresh
 * instance through q and starts it by calling t.
 */
package app.community.ui

import org.zalrolix.kcommunity.network.ApiEnvelope
import org.zalrolix.kcommunity.network.CommunityBootstrap
import org.zalrolix.kcommunity.network.CreateEventRequest

/** Handles the create event request and refreshes the local bootstrap snapshot. */
class CreateEventCoroutine(
    val repository: AppContainer,
    val title: String,
    val description: String,
    val startDate: String,
    val endDate: String,
    val location: String,
    val maxAttendees: Int,
    val category: String,
    val errorState: o0.y0_2<String?>,
    val uiState: o0.y0_2<NativeData>,
    completion: bb.d_2<*>?,
) : db.i_2(2, completion), jb.e_2<Any?, Any?, Any?> {
    /**
     * Saved before the bootstrap request so that the label-2 resumption writes to the same holder.
     */
    lateinit var uiStateHolder: o0.y0_2<NativeData>
    lateinit var stateSnapshot: NativeData
    var resumeLabel: Int = 0

    override fun f(scope: Any?, completion: Any?): Any? {
        val coroutineScope = scope as ub.v_2
        return (q(completion as bb.d_2<*>, coroutineScope) as CreateEventCoroutine).t(xa.n_2.a)
    }

    override fun q(completion: bb.d_2<*>, scope: Any?): bb.d_2<*> =
        CreateEventCoroutine(
            repository,
            title,
            description,
            startDate,
            endDate,
            location,
            maxAttendees,
            category,
            errorState,
            uiState,
            completion,
        )

    /**
     * Each call continues at resumeLabel, and any value other than 0, 1 or 2 throws.
     */
    override fun t(result: Any?): Any? {
        val api = this.repository.api
        val label = this.resumeLabel
        val suspended = cb.a_2.COROUTINE_SUSPENDED
        val currentState: NativeData
        val holder: o0.y0_2<NativeData>
        val refreshed: Any?
        if (label == 2) {
            currentState = this.stateSnapshot
            holder = this.uiStateHolder
            w8.a_2.J(result)
            refreshed = result
        } else {
            val res: Any?
            if (label == 1) {
                w8.a_2.J(result)
                res = result
            } else if (label == 0) {
                w8.a_2.J(result)
                val request = CreateEventRequest(
                    title = this.title,
                    description = this.description,
                    starts_at = this.startDate,
                    ends_at = this.endDate,
                    location = this.location,
                    reminder_minutes = this.maxAttendees,
                    recurrence_rule = this.category,
                )
                // Set before the call, so a suspended request resumes in the label-1 branch with
                // the response as its result.
                this.resumeLabel = 1
                res = api.createEvent(request, this)
                if (res === suspended) {
                    return suspended
                }
            } else {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            // errorState is cleared whether or not a.d() holds; when it is false the coroutine
            // ends here and uiState is not touched.
            val success = (res as yc.n0_2<*>).a.d()
            this.errorState.value = null
            if (!success) {
                return xa.n_2.a
            }
            // The snapshot is taken before the refresh, so the update copies the state as it was
            // when the create call returned and replaces only bootstrap.
            currentState = this.uiState.value
            this.uiStateHolder = this.uiState
            this.stateSnapshot = currentState
            this.resumeLabel = 2
            refreshed = api.communityBootstrap(this)
            if (refreshed === suspended) {
                return suspended
            }
            holder = this.uiState
        }
        val body = (refreshed as yc.n0_2<*>).b as ApiEnvelope<*>?
        val payload = body?.data as CommunityBootstrap? ?: this.uiState.value.bootstrap
        val updated = currentState.copy(bootstrap = payload)
        holder.value = updated
        return xa.n_2.a
    }
}
