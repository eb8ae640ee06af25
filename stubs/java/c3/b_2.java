// Stand-in for an R8-merged Firebase lambda (c3.b, not served); kind 2 is the empty provider, which gives null.
package c3;

public final class b_2 implements U2.b_2 {
    public final int kind;

    public b_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object get() {
        return null;
    }
}
