package app.futures;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

/**
 * A {@link Future} that accepts tasks to run on an executor.
 */
public interface ExecutableFuture extends Future {

    /**
     * Registers the specified {@link Runnable} task to be run on the given executor.
     *
     * @param runnable Runnable task to run
     * @param executor Executor to execute the runnable
     */
    void execute(Runnable runnable, Executor executor);
}
