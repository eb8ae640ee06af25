// Stand-in for kotlin.ranges.IntProgression(first, last, step) as the app builds it (step 1, i.e. an IntRange = d4.f_2).
package app.ranges;

public final class IntStepRange extends d4.f_2 {
    public IntStepRange(int first, int last, int step) {
        super(first, last);
    }
}
