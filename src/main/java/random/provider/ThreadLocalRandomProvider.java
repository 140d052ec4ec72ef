package random.provider;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

import s9.l_2;

public final class ThreadLocalRandomProvider extends u9.a_2 {
    @Override
    public Random c() {
        ThreadLocalRandom current = ThreadLocalRandom.current();
        l_2.d(current, "current(...)");
        return current;
    }
}
