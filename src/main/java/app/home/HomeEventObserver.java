/*
 * Coroutine body that reacts to a Boolean emission by launching the in-app review flow on the
 * hosting MainActivity. invoke creates a fresh copy through b that holds the emitted value and
 * runs that copy's invokeSuspend directly, so the receiving instance itself is not changed. A true
 * value starts the review only while the activity's orientationLocked flag is false. The flag is
 * set before the launch, so later true values do nothing while it stays set.
 */
package app.home;

import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;

import android.content.Context;

import androidx.lifecycle.LifecycleOwnerKt;

import com.obdelix.android.ui.screen.MainActivity;
import com.obdelix.android.ui.screen.home.HomeFragment;


import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.review.LaunchReviewFlowKt;

import coroutines.CoroutineLauncher;

public final class HomeEventObserver extends SuspendLambda implements Function2<Object, Object, Object> {
    public boolean enabled;
    public final HomeFragment fragment;

    public HomeEventObserver(HomeFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    /**
     * Each copy shares the fragment but keeps its own enabled value, taken from value, which must
     * be a Boolean.
     */
    public final Continuation b(Continuation continuation, Object value) {
        HomeEventObserver homeEventObserver = new HomeEventObserver(this.fragment, continuation);
        homeEventObserver.enabled = ((Boolean) value).booleanValue();
        return homeEventObserver;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        final boolean enabled = ((Boolean) value).booleanValue();
        HomeEventObserver homeEventObserver = (HomeEventObserver) b((Continuation) completion, Boolean.valueOf(enabled));
        final Unit unit = Unit.INSTANCE;
        homeEventObserver.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        if (this.enabled) {
            final MainActivity mainActivity = (MainActivity) this.fragment.requireActivity();
            if (!mainActivity.orientationLocked) {
                mainActivity.orientationLocked = true;
                Context applicationContext = mainActivity.getApplicationContext();
                // Falls back to the activity itself as the context when no application context is
                // available.
                if (applicationContext == null) {
                    applicationContext = mainActivity;
                }
                ReviewManager reviewManager = ReviewManagerFactory.create(applicationContext);
                // The review coroutine runs in the activity's lifecycle scope, so it is tied to
                // the activity rather than to the fragment.
                CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(mainActivity), null, LaunchReviewFlowKt.LaunchReviewFlow(mainActivity, reviewManager), 3);
            }
        }
        return Unit.INSTANCE;
    }
}
