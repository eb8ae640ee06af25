// Stand-in for kotlinx.coroutines' distinctUntilChanged operator under the name the locations view model uses.
package flow;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

public final class DistinctFlow implements Flow {
    private final kotlinx.coroutines.flow.Flow<Object> flow;

    public DistinctFlow(kotlinx.coroutines.flow.Flow<Object> upstream) {
        this.flow = FlowKt.distinctUntilChanged(upstream);
    }

    @Override
    public Object collect(FlowCollector<? super Object> collector, Continuation<? super kotlin.Unit> continuation) {
        return flow.collect(collector, continuation);
    }
}
