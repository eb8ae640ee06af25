package wrappers;

import androidx.appcompat.widget.SearchView;

import kotlin.jvm.functions.Function1;

/**
 * Hands the search box text to a function on every change (kind 25: the locations search).
 * Submitting does nothing more, so the search view just closes the keyboard.
 */
public final class FunctionWrapper implements SearchView.OnQueryTextListener {
    public final int kind;
    public final Function1 function;

    public FunctionWrapper(int kind, Function1 function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        this.function.invoke(newText);
        return true;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        return false;
    }
}
