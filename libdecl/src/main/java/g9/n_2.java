package g9;

/** Declaration: the task library's default executor field, typed Executor in the real TaskExecutors (the generator
 * reads no JDK classes). */
public interface n_2 extends java.util.concurrent.Executor {
}
