/*
 * Coroutine body that receives a CoroutineScope and starts three collectors for the home fragment
 * in it. invoke builds a copy through b that holds the scope, then runs invokeSuspend on it.
 * invokeSuspend launches each collector as its own child coroutine of that scope, so they run side
 * by side and are cancelled together when the scope is cancelled.
 */
package app.home;

import com.obdelix.android.ui.screen.home.HomeFragment;


import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import coroutines.CoroutineLauncher;

public final class HomeLifecycleObserver extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    public final HomeFragment fragment;

    public HomeLifecycleObserver(HomeFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    public final Continuation b(Continuation continuation, Object value) {
        HomeLifecycleObserver homeLifecycleObserver = new HomeLifecycleObserver(this.fragment, continuation);
        homeLifecycleObserver.scope = value;
        return homeLifecycleObserver;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        final CoroutineScope coroutineScope = (CoroutineScope) value;
        HomeLifecycleObserver homeLifecycleObserver = (HomeLifecycleObserver) b((Continuation) completion, coroutineScope);
        final Unit unit = Unit.INSTANCE;
        homeLifecycleObserver.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        final CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        HomeFragment homeFragment = this.fragment;
        // Separate launches let the three run at the same time; inside one coroutine each would
        // wait for the one before it to finish.
        CoroutineLauncher.launch(coroutineScope, null, HomeFlowCollectorKt.HomeFlowCollector(homeFragment), 3);
        CoroutineLauncher.launch(coroutineScope, null, HomeStateCollectorKt.HomeStateCollector(homeFragment), 3);
        CoroutineLauncher.launch(coroutineScope, null, HomeEventCollectorKt.HomeEventCollector(homeFragment), 3);
        return Unit.INSTANCE;
    }
}
