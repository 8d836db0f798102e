package composeruntime

/** Declaration: another name for androidx.compose.runtime.MutableState (o0.y0_2), which Java callers pass. */
typealias SnapshotMutableState = o0.y0_2<Any?>
