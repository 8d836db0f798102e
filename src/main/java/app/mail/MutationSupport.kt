package app.mail

import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.Job
import kotlinx.coroutines.sync.Mutex

/*
 * Own classes that PriorityMutationTask (SuspendTask.kt) names: a mutation's priority, the mutex the
 * mutations run under, and the record of the running one.
 */

/** A mutation's priority; a later mutation interrupts a running one of equal or lower priority. */
enum class MutationPriority { Default, UserInput, PreventUserInput }

/** The running mutation ([current]) and the lock that keeps two blocks from running together. */
class PriorityMutex {
    val current = AtomicReference<Mutation?>(null)
    val lock = Mutex()
}

/** One running mutation: its priority and the Job that a stronger mutation cancels. */
class Mutation(val priority: MutationPriority, val job: Job)
