// Stand-in for kotlinx.coroutines' read-only StateFlow view under the name the home view model
// uses (the same class as l4.y_2).
package flows;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class ReadOnlyState extends l4.y_2 {
    public ReadOnlyState(MutableStateFlow state) {
        super(state);
    }
}
