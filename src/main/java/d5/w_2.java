/*
 * Stores an executor, a c_2 and an o0_2. c(task) submits a v_2 built from this object and the task
 * to the executor. The static a and b accessors expose the stored c_2 and o0_2 to that v_2.
 */
package d5;

import java.util.concurrent.Executor;

final class w_2 implements j0_2 {

    private final Executor a;
    private final c_2 b;
    private final o0_2 c;

    public w_2(Executor executor, c_2 continuation, o0_2 source) {
        this.a = executor;
        this.b = continuation;
        this.c = source;
    }

    static c_2 a(w_2 dispatcher) {
        return dispatcher.b;
    }

    static o0_2 b(w_2 dispatcher) {
        return dispatcher.c;
    }

    @Override
    public final void c(l_2 task) {
        a.execute(new v_2(this, task));
    }

}
