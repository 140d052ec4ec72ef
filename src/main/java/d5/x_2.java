/*
 * Runnable queued by y_2.c. It applies the owner's c_2 to the task and routes any exception to the
 * owner's o0_2 through s. If the result is non-null, the owner registers itself on that result
 * through g, e and a, using the n_2.b executor.
 */
package d5;

import java.util.concurrent.Executor;

final class x_2 implements Runnable {

    final y_2 q;
    final l_2 p;

    x_2(y_2 owner, l_2 task) {
        this.q = owner;
        this.p = task;
    }

    @Override
    public final void run() {
        l_2 result;

        try {

            result = (l_2) y_2.e(q).a(p);

        } catch (j_2 exception) {

            // A j_2 is unwrapped, so its cause is reported when that cause is an Exception;
            // otherwise the j_2 itself is reported.
            if (exception.getCause() instanceof Exception) {
                y_2.f(q).s((Exception) exception.getCause());
            } else {
                y_2.f(q).s(exception);
            }
            return;

        } catch (Exception e) {

            y_2.f(q).s(e);
            return;

        }

        // A null result is reported as a failure through the owner's d instead of being registered
        // on.
        if (result == null) {
            q.d(new NullPointerException("Continuation returned null"));
            return;
        }

        Executor executor = n_2.b;
        result.g(executor, q);
        result.e(executor, q);
        result.a(executor, q);
    }

}
