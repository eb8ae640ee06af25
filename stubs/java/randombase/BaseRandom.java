// Stand-in for kotlin-stdlib's AbstractPlatformRandom (internal there): a kotlin.random.Random (b4.c_2) drawing from a java.util.Random.
package randombase;

public abstract class BaseRandom extends b4.c_2 {
    public abstract java.util.Random getRandom();

    @Override
    public int nextBits(int bitCount) {
        return (getRandom().nextInt() >>> (32 - bitCount)) & (-bitCount >> 31);
    }

    @Override
    public int nextInt() {
        return getRandom().nextInt();
    }
}
