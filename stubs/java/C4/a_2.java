// Stand-in for an R8-merged Firebase lambda (C4.a, not served); kind 28 is the no-op deferred handler.
package C4;

import U2.b_2;

public final class a_2 implements U2.a_2 {
    public final int kind;

    public a_2(int kind) {
        this.kind = kind;
    }

    @Override
    public void c(b_2 provider) {
    }
}
