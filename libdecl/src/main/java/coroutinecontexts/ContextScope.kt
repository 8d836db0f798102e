package coroutinecontexts

/** Declaration: another name for kotlinx.coroutines.internal.ContextScope (zb.c_2), as the CoroutineScope it is, which
 *  Java callers pass. */
typealias ContextScope = kotlinx.coroutines.CoroutineScope
