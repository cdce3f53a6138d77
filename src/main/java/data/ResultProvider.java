package data;

/**
 * Supplies an asynchronous result.
 */
public interface ResultProvider {
    /**
     * Returns the task whose completion delivers the ResultData.
     */
    async.AsyncResult<ResultData> getTask();
}
