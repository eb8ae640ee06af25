// Stand-in for kotlinx.coroutines.CoroutineScope under the name LocationServerSelector uses.
package app.scope;

public interface TaskScope extends kotlinx.coroutines.CoroutineScope {
}
