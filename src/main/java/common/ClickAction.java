package common;

import android.view.View;

import kotlin.jvm.functions.Function1;

/** A click listener that hands the clicked view to an action. */
public final class ClickAction implements View.OnClickListener {
    /**
     * Untyped Function1: invoke gets the clicked View, and its return value is ignored.
     */
    public final Function1 action;

    public ClickAction(Function1 action) {
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        action.invoke(view);
    }
}
