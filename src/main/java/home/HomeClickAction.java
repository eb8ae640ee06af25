package home;

import android.view.View;

import app.home.HomeClickHandler;

import com.obdelix.android.ui.screen.home.HomeFragment;

import kotlin.jvm.functions.Function1;

/** The home screen's click actions under the name the fragment uses: see HomeClickHandler. */
public final class HomeClickAction implements Function1<View, Object> {
    public final HomeClickHandler handler;

    /**
     * The action number picks which click HomeClickHandler runs; each instance gets its own
     * handler.
     */
    public HomeClickAction(HomeFragment fragment, int action) {
        this.handler = new HomeClickHandler(fragment, action);
    }

    @Override
    public Object invoke(View view) {
        // The handler's result is passed back unchanged.
        return handler.invoke(view);
    }
}
