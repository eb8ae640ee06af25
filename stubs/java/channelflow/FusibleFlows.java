// Stand-in for kotlinx.coroutines' FusibleFlow.fuse under the name the locations view model uses: the flow moved onto the context.
package channelflow;

import kotlin.coroutines.CoroutineContext;

public final class FusibleFlows {
    public static flow.Flow fuse(FusibleFlow flow, CoroutineContext context, int capacity, int onBufferOverflow, int defaults) {
        return new ChannelFlowOperator(flow, context, capacity, onBufferOverflow);
    }
}
