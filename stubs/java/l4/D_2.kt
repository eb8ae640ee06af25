// Stand-in for kotlinx.coroutines' collectLatest under its R8 name (l4.D): d collects a flow with a
// suspend action given as a plain Function2 (value, continuation).
package l4

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

object D_2 {
    @Suppress("UNCHECKED_CAST")
    suspend fun d(flow: Flow<*>, action: Function2<*, *, *>) {
        (flow as Flow<Any?>).collectLatest(action as suspend (Any?) -> Unit)
    }
}
