package app.random;

import randombase.BaseRandom;

import kotlin.jvm.internal.Intrinsics;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

/**
 * Random source backed by the calling thread's ThreadLocalRandom, so callers never share one
 * generator across threads.
 */
public final class RandomSource extends BaseRandom {
    @Override
    public final int nextInt(int i, int i2) {
        // Lower bound is inclusive and upper bound exclusive; ThreadLocalRandom throws when i is
        // not less than i2.
        return ThreadLocalRandom.current().nextInt(i, i2);
    }

    @Override
    public final Random getRandom() {
        ThreadLocalRandom current = ThreadLocalRandom.current();
        Intrinsics.checkNotNullExpressionValue(current, "current(...)");
        return current;
    }
}
