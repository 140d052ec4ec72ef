package app.futures;

import app.util.ToStringHelper;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;

import static app.util.Checks.checkArgument;
import static app.util.Checks.checkNotNull;

/**
 * Helpers for attaching completion callbacks to futures and for reading the result of a future
 * that has already finished.
 */
public abstract class FutureUtils extends FutureBase {

    /**
     * Registers success and failure callbacks that are run on {@code executor}
     * once {@code future} has completed.
     *
     * @param callback the callback to invoke when the future is complete
     * @param executor the executor to run {@code callback} on
     */
    public static void addCallback(ExecutableFuture future, FutureCallback callback, Executor executor) {
        // Only the callback is null-checked, so a null callback fails before anything is
        // registered with the future.
        checkNotNull(callback);
        future.execute(new CallbackRunner(future, callback), executor);
    }

    private static final class CallbackRunner implements Runnable {
        final Future future;
        final FutureCallback callback;

        CallbackRunner(Future future, FutureCallback callback) {
            this.future = future;
            this.callback = callback;
        }

        @Override public void run() {
            Object value;

            try {
                // getDone rejects a future that is not done yet, so this runner must only run
                // after the future has completed.
                value = getDone(future);
            } catch (ExecutionException e) {
                // The callback receives the underlying cause, not the ExecutionException that
                // wraps it.
                callback.onFailure(e.getCause());
                return;
            } catch (RuntimeException | Error e) {
                callback.onFailure(e);
                return;
            }

            // This call is outside the try, so an exception thrown by onSuccess is not reported
            // back through onFailure.
            callback.onSuccess(value);
        }

        @Override public String toString() {
            return ToStringHelper.of(this)
                .addValue(callback)
                .toString();
        }
    }

    /**
     * Returns the result of the already completed {@code future}.
     *
     * @param future The completed future
     * @return the result of the completed future
     * @throws ExecutionException if the computation threw an exception
     */
    public static Object getDone(Future future) throws ExecutionException {
        checkArgument(future.isDone(), "Future was expected to be done: %s", future);
        return FutureResults.getResult(future);
    }
}
