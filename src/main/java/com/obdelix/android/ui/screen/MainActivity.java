package com.obdelix.android.ui.screen;

import analytics.Analytics;

import appcompat.AppCompatStateProvider;
import appcompat.BaseActivity;
import appcompat.ContextListener;

import collect.KeySet;

import com.google.android.gms.internal.measurement.ViewModelComponentFactory;

import com.obdelix.android.R;

import common.NonNullSequence;

import compat.ScreenCompat;

import compat31.ScreenCompat31;

import components.GeneratedComponentManager;

import core.ViewLookup;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import di.ActivityComponentImpl;
import di.RetainedComponentImpl;
import di.SingletonComponentImpl;

import entrypoints.EntryPoints;

import generator.GeneratedSequence;
import generator.MappedSequence;
import generator.SequenceIterator;
import generator.Sequences;

import hiltviewmodel.ActivityCreatorEntryPoint;
import hiltviewmodel.HiltViewModelFactory;

import navigation.NavController;
import navigation.NavFunctions;

import producers.ActivityProducer;

import runtime.Intrinsics;
import runtime.Reflection;

import support.StateRegistry;

import ui.UiUtils;

import uikit.EntryScreen;
import uikit.HostScreen;

import viewmodels.LazyViewModel;

import android.app.Application;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.SavedStateViewModelFactory;
import androidx.lifecycle.ViewModelProvider;

/**
 * Host activity for the navigation graph; it also owns the Hilt activity component and the
 * MainViewModel.
 */
public final class MainActivity extends BaseActivity implements HostScreen, EntryScreen, GeneratedComponentManager {
    public static final int STATE_NONE;
    public volatile ActivityComponentManager componentManager;
    public Analytics analytics;
    public NavController navController;
    public boolean ready;
    public final Object componentManagerLock;
    public boolean injected;
    public final LazyViewModel viewModelLazy;

    static {
        STATE_NONE = 0;
    }

    /**
     * Listeners are added in this order, and the component lock exists before any listener can
     * reach generatedComponent.
     */
    public MainActivity() {
        ((StateRegistry) this.mSavedStateRegistryController.mRegistry).registerProvider("androidx:appcompat", new AppCompatStateProvider(this));
        addOnContextAvailableListener(new ContextListener(this, 0));
        componentManagerLock = new Object();
        injected = false;
        addOnContextAvailableListener(new ContextListener(this, 1));
        ActivityProducer factoryProducer = new ActivityProducer(this, 0);
        // The view model is created on first access, not here, because the activity has no store
        // or factory yet during construction.
        viewModelLazy = new LazyViewModel(Reflection.getOrCreateKotlinClass(MainViewModel.class), new ActivityProducer(this, 1), factoryProducer, new ActivityProducer(this, 2));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The saved-state factory is built once and reused; intent extras seed the default
        // arguments of every view model it creates.
        if (this.mDefaultFactory == null) {
            Application application = getApplication();
            Bundle bundle = null;
            if (getIntent() != null) {
                bundle = getIntent().getExtras();
            }
            this.mDefaultFactory = new SavedStateViewModelFactory(application, this, bundle);
        }
        SavedStateViewModelFactory u = this.mDefaultFactory;
        ActivityComponentImpl component = (ActivityComponentImpl) (ActivityCreatorEntryPoint) EntryPoints.get(ActivityCreatorEntryPoint.class, this);
        // Only these three view model classes go through the Hilt factory; any other class falls
        // back to the saved-state factory. The first argument is the element count.
        KeySet keySet = KeySet.of(3, "com.obdelix.android.ui.screen.home.HomeViewModel",
                "com.obdelix.android.ui.screen.location.LocationsViewModel",
                "com.obdelix.android.ui.screen.MainViewModel");
        RetainedComponentImpl retainedComponent = component.retainedComponent;
        SingletonComponentImpl singletonComponent = component.singletonComponent;
        return new HiltViewModelFactory(keySet, u, new ViewModelComponentFactory(singletonComponent, retainedComponent, 23, false));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        int sdk = Build.VERSION.SDK_INT;
        (sdk >= 31 ? new ScreenCompat31(this) : new ScreenCompat(this)).install();
        Resources resources = getResources();
        Intrinsics.checkNotNullExpressionValue("getResources(...)", resources);
        if (UiUtils.isLargeScreen(resources)) {
            // On large screens the orientation follows the sensor instead of any fixed
            // orientation.
            setRequestedOrientation(4);
        }
        LayoutInflater layoutInflater = getLayoutInflater();
        View root = layoutInflater.inflate(2131558428, null, false);
        if (root == null) {
            throw new NullPointerException("rootView");
        }
        setContentView(root);
        View hostView;
        // From API 28 the platform lookup throws on a missing id; earlier versions return null, so
        // the same failure is raised by hand.
        if (sdk >= 28) {
            hostView = (View) ViewLookup.requireViewById(this, R.id.nav_host_fragment);
        } else {
            hostView = findViewById(R.id.nav_host_fragment);
            if (hostView == null) {
                throw new IllegalArgumentException("ID does not reference a View inside this Activity");
            }
        }
        Intrinsics.checkNotNullExpressionValue("requireViewById<View>(activity, viewId)", hostView);
        // Walk up from the host view and take the first NavController found.
        GeneratedSequence parents = Sequences.generate(hostView, NavFunctions.PARENT);
        NavFunctions controllerOf = NavFunctions.NAV_CONTROLLER;
        MappedSequence controllers = new MappedSequence(parents, controllerOf, 1);
        SequenceIterator iterator = new SequenceIterator(new NonNullSequence(1, controllers));
        NavController controller = (NavController) (iterator.hasNext() ? iterator.next() : null);
        if (controller == null) {
            throw new IllegalStateException("Activity " + this + " does not have a NavController set on 2131362142");
        }
        this.navController = controller;
    }

    @Override
    public final void onResume() {
        super.onResume();
        MainViewModel mainViewModel = (MainViewModel) this.viewModelLazy.getValue();
        // The flag on the view model stops the check repeating on every resume while the view
        // model lives.
        if (!mainViewModel.firstRunHandled) {
            SharedPreferences preferences = mainViewModel.prefs.sharedPreferences;
            boolean firstRun = preferences.getBoolean("is_first_run", true);
            if (firstRun) {
                // The flag is cleared before tracking, so first-run analytics fire at most once
                // per install even if the process dies afterwards.
                preferences.edit().putBoolean("is_first_run", false).apply();
            }
            if (firstRun) {
                mainViewModel.firstRunHandled = true;
                mainViewModel.analytics.trackFirstRun();
            }
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field plus the lock make sure only one component
        // manager is ever created, even when threads race.
        if (componentManager == null) {
            Object lock = componentManagerLock;
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }
}
