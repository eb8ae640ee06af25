package appcompat;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.obdelix.android.ui.screen.MainActivity;

import review.ReviewComponent;

/** Injects the activity from its Hilt component once a context is available. */
public final class ContextListener implements OnContextAvailableListener {
    public final MainActivity activity;
    public final int kind;

    public ContextListener(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onContextAvailable(Context context) {
        // Injection runs once per activity: the flag is set before the component injects, so later
        // context callbacks skip it.
        if (!activity.injected) {
            activity.injected = true;
            ((ReviewComponent) activity.generatedComponent()).injectMainActivity(activity);
        }
    }
}
