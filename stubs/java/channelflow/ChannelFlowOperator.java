// Stand-in for kotlinx.coroutines' flowOn operator under the name the locations view model uses; capacity and overflow are the defaults.
package channelflow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

public final class ChannelFlowOperator implements flow.Flow {
    private final kotlinx.coroutines.flow.Flow<Object> flow;

    public ChannelFlowOperator(kotlinx.coroutines.flow.Flow<Object> upstream, CoroutineContext context, int capacity, int onBufferOverflow) {
        this.flow = FlowKt.flowOn(upstream, context);
    }

    @Override
    public Object collect(FlowCollector<? super Object> collector, Continuation<? super kotlin.Unit> continuation) {
        return flow.collect(collector, continuation);
    }
}
