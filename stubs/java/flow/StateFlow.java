// Stand-in for kotlinx.coroutines' StateFlow under the name the locations view model uses (it only tests for it).
package flow;

public interface StateFlow extends Flow {
}
