// Stand-in for the owner lambdas of Fragment's `by viewModels()`: kind 10 gives the fragment
// itself, kind 11 calls the producer it holds.
package viewmodels;

import kotlin.jvm.functions.Function0;

public final class OwnerProducer implements Function0 {
    public final int kind;
    public final Object target;

    public OwnerProducer(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke() {
        return kind == 11 ? ((Function0) target).invoke() : target;
    }
}
