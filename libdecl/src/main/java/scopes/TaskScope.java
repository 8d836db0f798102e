package scopes;

/** Declaration: another name for kotlinx.coroutines.CoroutineScope (ub.v_2). */
public interface TaskScope extends ub.v_2 { }
