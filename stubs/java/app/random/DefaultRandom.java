// Stand-in for kotlin.random.Random.Default (R8-renamed): on the JVM the default random is the thread-local platform one, RandomSource.
package app.random;

public final class DefaultRandom {
    public static final RandomSource INSTANCE = new RandomSource();
}
