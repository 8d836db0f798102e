/*
 * Acknowledges one workspace sync conflict through a new OfflineSyncQueue. A caseId of 0 passes
 * true, and any other value passes false. The extra constructor discards its completion argument,
 * and f starts invoke as a coroutine on the continuation it receives.
 */
package app.community.ui

import app.sync.WorkspaceConflictEntity
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class ToggleTask(private val container: AppContainer, private val conflict: WorkspaceConflictEntity, private val caseId: Int) : jb.e_2<Any?, Any?, Any?> {
    /** The coroutine form RunTaskLambda launches (the compiled constructor takes the completion before the case). */
    constructor(container: AppContainer, conflict: WorkspaceConflictEntity, @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?, caseId: Int) : this(container, conflict, caseId)

    @Suppress("UNCHECKED_CAST")
    override fun f(p1: Any?, p2: Any?): Any? = (suspend { invoke() }).startCoroutineUninterceptedOrReturn(p2 as Continuation<Unit>)

    suspend operator fun invoke() {
        val queue = OfflineSyncQueue(container)
        // Each call builds its own queue from the container.
        if (caseId == 0) queue.acknowledgeItem(conflict, true) else queue.acknowledgeItem(conflict, false)
    }
}
