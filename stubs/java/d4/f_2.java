// Stand-in for kotlin.ranges.IntRange under its R8 name (d4.f): first (l) and last (l..m inclusive).
package d4;

public class f_2 {
    public final int l;
    public final int m;

    public f_2(int first, int last) {
        this.l = first;
        this.m = last;
    }

    public boolean isEmpty() {
        return l > m;
    }

    @Override
    public String toString() {
        return l + ".." + m;
    }
}
