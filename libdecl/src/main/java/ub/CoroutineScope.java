package ub;

/** Declaration: another name for kotlinx.coroutines.CoroutineScope (ub.v_2). */
public interface CoroutineScope extends ub.v_2 { }
