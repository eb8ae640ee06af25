package wrappers;

import androidx.appcompat.widget.SearchView;

import kotlin.jvm.functions.Function1;

/**
 * Holds a function by kind. Kind 25: the locations search box, which hands its text to the
 * function on every change (submitting does nothing more, so the search view just closes the
 * keyboard). Kind 21: the body of a flow (wrappers.FlowWrapper runs it).
 */
public final class FunctionWrapper implements SearchView.OnQueryTextListener {
    public final int kind;
    public final Object function;

    public FunctionWrapper(int kind, Object function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        ((Function1) this.function).invoke(newText);
        // True: the change is handled here and the search view takes no default action.
        return true;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // False leaves submitting to the search view's default handling.
        return false;
    }
}
