// Stand-in for kotlin.random.Random under its R8 name (b4.c): c = nextInt(from, until), b = nextInt(), handing on to kotlin.random.Random.
package b4;

public abstract class c_2 extends kotlin.random.Random {
    public int c(int from, int until) {
        return nextInt(from, until);
    }

    public int b() {
        return nextInt();
    }
}
