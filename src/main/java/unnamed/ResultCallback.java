/*
 * Abstract, so each caller must supply both outcomes; callers also pass code 0 to onFailure for
 * replies that arrived but could not be used.
 */
package unnamed;

/**
 * The answer to a request: the body on success, or the error, the HTTP status (0 when no reply
 * came) and a message on failure.
 */
public abstract class ResultCallback<T> {

    public abstract void onSuccess(T result);

    public abstract void onFailure(Throwable throwable, int code, String msg);
}
