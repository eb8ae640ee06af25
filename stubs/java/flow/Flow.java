// Stand-in for kotlinx.coroutines' Flow under the name the locations view model uses.
package flow;

public interface Flow extends kotlinx.coroutines.flow.Flow<Object> {
}
