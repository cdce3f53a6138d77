package callbacks;

/** The status handed to a ResultListener. */
public final class ResultStatus {
}
