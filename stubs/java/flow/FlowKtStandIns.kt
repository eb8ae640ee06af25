// Stand-ins for kotlinx.coroutines' MutableStateFlow, ReadonlyStateFlow, MutableSharedFlow and
// launchIn under the names the locations view model uses; each hands on to the real flow.
@file:OptIn(ExperimentalForInheritanceCoroutinesApi::class)

package flow

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.emitAll

/** MutableStateFlow; a is emit. */
class KtFlowState(initialValue: Any?) : MutableStateFlow<Any?> by MutableStateFlow(initialValue) {
    suspend fun a(value: Any?) = emit(value)
}

/** The read-only view of a [KtFlowState]. */
class FlowState(state: KtFlowState) : StateFlow<Any?> by state

/** MutableSharedFlow; a is emit. */
class EventFlow(flow: MutableSharedFlow<Any?>) : MutableSharedFlow<Any?> by flow {
    suspend fun a(value: Any?) = emit(value)
}

object EventFlows {
    /** MutableSharedFlow() with its defaults (no replay, no extra buffer); the argument is the default-argument mask. */
    @JvmStatic
    fun create(defaults: Int) = EventFlow(MutableSharedFlow())
}

/** The body of the view model's query flow: emits everything its source emits. */
class LocationFetcher(
    fetcher: Fetcher,
    private val source: kotlinx.coroutines.flow.Flow<Any?>,
    continuation: Continuation<*>?,
) : Function2<FlowCollector<Any?>, Continuation<Unit>, Any?> {
    override fun invoke(collector: FlowCollector<Any?>, continuation: Continuation<Unit>): Any? =
        suspend { collector.emitAll(source) }.startCoroutineUninterceptedOrReturn(continuation)
}

/** launchIn's block: collects the flow. */
class LaunchInBlock(
    private val flow: kotlinx.coroutines.flow.Flow<*>,
    continuation: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        suspend { flow.collect {} }.startCoroutineUninterceptedOrReturn(continuation)
}
