package results;

/** Declaration: another name for kotlin.Result.Failure; hand-written because exception is an instance field. */
public final class Failure {
    public final Throwable exception;

    public Failure(Throwable exception) {
        this.exception = exception;
    }
}
