package xb

/** Declaration: kotlinx.coroutines.flow.MutableSharedFlow (extends the real type). */
interface i0<T> : kotlinx.coroutines.flow.MutableSharedFlow<T>
