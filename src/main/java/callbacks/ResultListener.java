/*
 * Single-method callback that receives a ResultStatus through onResult.
 */
package callbacks;

/** Told the result once it is ready. */
public interface ResultListener {
    void onResult(ResultStatus status);
}
