/*
 * Runnable that takes the lock returned by a0_2.b and, while holding it, calls a() on the value of
 * a0_2.a if that value is not null.
 */
package d5;

final class z_2 implements Runnable {

    final a0_2 p;

    z_2(a0_2 owner) {
        this.p = owner;
    }

    @Override
    public final void run() {
        synchronized (a0_2.b(p)) {
            a0_2 owner = p;
            if (a0_2.a(owner) != null) {
                a0_2
                        .a(owner)
                        .a();
            }
        }
    }

}
