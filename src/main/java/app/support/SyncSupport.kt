package app.support

/** The wait before a failed queued operation is tried again: the given delay, at most one hour. */
fun backoffDelay(delayMillis: Long): Long = delayMillis.coerceAtMost(60 * 60 * 1000L)
