// Stand-in for kotlinx.coroutines' onEach operator under the name the locations view model uses.
package flowops;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

public final class FlowOperator implements flow.Flow {
    private final kotlinx.coroutines.flow.Flow<Object> flow;

    public FlowOperator(kotlinx.coroutines.flow.Flow<Object> upstream, Function2 action) {
        this.flow = FlowKt.onEach(upstream, action);
    }

    @Override
    public Object collect(FlowCollector<? super Object> collector, Continuation<? super kotlin.Unit> continuation) {
        return flow.collect(collector, continuation);
    }
}
