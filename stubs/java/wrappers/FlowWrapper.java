// Stand-in for kotlinx.coroutines' flow { } builder under the name the locations view model uses: collecting runs the wrapped body with the collector.
package wrappers;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.FlowCollector;

public final class FlowWrapper implements flow.Flow {
    private final FunctionWrapper body;

    public FlowWrapper(FunctionWrapper body) {
        this.body = body;
    }

    @Override
    public Object collect(FlowCollector<? super Object> collector, Continuation<? super kotlin.Unit> continuation) {
        return ((Function2) body.function).invoke(collector, continuation);
    }
}
