// Stand-in for kotlin-stdlib's GeneratorSequence (private in the stdlib): the seed and next functions GeneratorIterator calls.
package generator;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class GeneratorSequence<T> {
    public final Function0<T> seedFunction;
    public final Function1<T, T> nextFunction;

    public GeneratorSequence(Function0<T> seedFunction, Function1<T, T> nextFunction) {
        this.seedFunction = seedFunction;
        this.nextFunction = nextFunction;
    }
}
