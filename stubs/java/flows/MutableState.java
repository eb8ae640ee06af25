// Stand-in for kotlinx.coroutines' MutableStateFlow under the name the home view model uses
// (the same class as l4.H_2).
package flows;

public final class MutableState extends l4.H_2 {
    public MutableState(Object initialValue) {
        super(initialValue);
    }
}
