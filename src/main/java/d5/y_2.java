/*
 * Adapter that forwards each callback to its o0_2: a goes to u, b passes its result to t, and d
 * passes its exception to s. c(task) runs an x_2 on the stored executor, and x_2 then registers
 * this object on the task it gets back.
 */
package d5;

import java.util.concurrent.Executor;

final class y_2 implements h_2, g_2, e_2, j0_2 {
    private final Executor a;
    private final c_2 b;
    private final o0_2 c;

    public y_2(Executor executor, c_2 continuation, o0_2 source) {
        this.a = executor;
        this.b = continuation;
        this.c = source;
    }

    static c_2 e(y_2 owner) {
        return owner.b;
    }

    static o0_2 f(y_2 owner) {
        return owner.c;
    }

    @Override
    public final void a() {
        c.u();
    }


    @Override
    public final void b(Object result) {
        c.t(result);
    }


    @Override
    public final void c(l_2 task) {
        a.execute(new x_2(this, task));
    }

    @Override
    public final void d(Exception exception) {
        c.s(exception);
    }


}
