package app.random;

import kotlin.random.AbstractPlatformRandom;

import kotlin.jvm.internal.Intrinsics;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

/**
 * Random source backed by the calling thread's ThreadLocalRandom, so callers never share one
 * generator across threads.
 */
public final class RandomSource extends AbstractPlatformRandom {
    @Override
    public final int nextInt(int from, int until) {
        // Lower bound is inclusive and upper bound exclusive; ThreadLocalRandom throws when from is
        // not less than until.
        return ThreadLocalRandom.current().nextInt(from, until);
    }

    @Override
    public final Random getImpl() {
        ThreadLocalRandom current = ThreadLocalRandom.current();
        Intrinsics.checkNotNullExpressionValue(current, "current(...)");
        return current;
    }
}
