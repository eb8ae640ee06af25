// Stand-in for the `by viewModels()` owner-producer lambda (kind 14): hands on the owner the given producer returns.
package support;

import kotlin.jvm.functions.Function0;

public final class ProducerLambda implements Function0<Object> {
    public final int kind;
    public final Function0<?> ownerProducer;

    public ProducerLambda(int kind, Function0<?> ownerProducer) {
        this.kind = kind;
        this.ownerProducer = ownerProducer;
    }

    @Override
    public Object invoke() {
        return ownerProducer.invoke();
    }
}
