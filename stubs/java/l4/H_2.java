// Stand-in for kotlinx.coroutines' MutableStateFlow implementation under its R8 name (l4.H):
// f() reads and g() sets the value; everything hands on to a real MutableStateFlow.
package l4;

import java.util.List;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public class H_2 implements MutableStateFlow {
    public final MutableStateFlow flow;

    public H_2(Object initialValue) {
        this(StateFlowKt.MutableStateFlow(initialValue), true);
    }

    private H_2(MutableStateFlow flow, boolean wrapped) {
        this.flow = flow;
    }

    /** The given flow under this name (the flow itself when it already is one). */
    public static H_2 of(MutableStateFlow flow) {
        return flow instanceof H_2 ? (H_2) flow : new H_2(flow, true);
    }

    public final Object f() {
        return flow.getValue();
    }

    public final void g(Object value) {
        flow.setValue(value);
    }

    @Override
    public Object getValue() {
        return flow.getValue();
    }

    @Override
    public void setValue(Object value) {
        flow.setValue(value);
    }

    @Override
    public boolean compareAndSet(Object expect, Object update) {
        return flow.compareAndSet(expect, update);
    }

    @Override
    public StateFlow getSubscriptionCount() {
        return flow.getSubscriptionCount();
    }

    @Override
    public void resetReplayCache() {
        flow.resetReplayCache();
    }

    @Override
    public boolean tryEmit(Object value) {
        return flow.tryEmit(value);
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        return flow.emit(value, continuation);
    }

    @Override
    public List getReplayCache() {
        return flow.getReplayCache();
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        return flow.collect(collector, continuation);
    }
}
