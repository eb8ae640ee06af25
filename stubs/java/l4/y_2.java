// Stand-in for kotlinx.coroutines' ReadonlyStateFlow under its R8 name (l4.y): l is the state it
// shows read-only.
package l4;

import java.util.List;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

public class y_2 implements StateFlow {
    public final Object l;

    public y_2(MutableStateFlow state) {
        this.l = H_2.of(state);
    }

    @Override
    public Object getValue() {
        return ((H_2) l).getValue();
    }

    @Override
    public List getReplayCache() {
        return ((H_2) l).getReplayCache();
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        return ((H_2) l).collect(collector, continuation);
    }
}
