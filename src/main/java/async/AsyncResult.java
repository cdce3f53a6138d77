package async;

/** A result that completes later. */
public interface AsyncResult<T> {
}
