// Stand-in for an obfuscated kotlinx.coroutines flow internal (not served under this name): the one member StateFlowContinuation calls.
package T;

import kotlin.coroutines.Continuation;

public interface s_2 {
    Object a(Object value, Continuation continuation);
}
