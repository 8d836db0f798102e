package app.coroutines

import java.util.concurrent.CancellationException

/** The cancellation a running mutation receives when a stronger one takes over (PriorityMutationTask, SuspendTask.kt). */
class MutationCancellation(message: String, val kind: Int) : CancellationException(message)
