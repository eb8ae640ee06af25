/*
 * Hosts the app's navigation. onCreate installs the splash screen, inflates the main layout and
 * takes the NavController from the nav host fragment. onResume uses MainViewModel to record a
 * first run. Dependency injection reaches the activity in two ways: generatedComponent builds its
 * component manager lazily under a lock, and getDefaultViewModelProviderFactory routes the three
 * listed view model classes to injected construction.
 */
package com.obdelix.android.ui.screen;

import analytics.Analytics;

import androidx.appcompat.app.AppCompatActivity;
import appcompat.ContextListener;

import collect.KeySet;

import di.ViewModelComponentFactory;

import com.obdelix.android.R;

import androidx.core.splashscreen.SplashScreen;

import components.GeneratedComponentManager;

import androidx.navigation.fragment.NavHostFragment;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import di.ActivityComponentImpl;
import di.ActivityRetainedComponentImpl;
import di.SingletonComponentImpl;

import entrypoints.EntryPoints;


import hiltviewmodel.ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;

import androidx.navigation.NavController;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;


import ui.UiUtils;


import androidx.lifecycle.ViewModelLazy;

import android.app.Application;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.SavedStateViewModelFactory;
import androidx.lifecycle.ViewModelProvider;

public final class MainActivity extends AppCompatActivity implements GeneratedComponentManager {
    public static final int STATE_NONE;
    /**
     * Volatile so that the unlocked null check in generatedComponent sees a manager that another
     * thread published inside the lock.
     */
    public volatile ActivityComponentManager componentManager;
    public Analytics analytics;
    public NavController navController;
    public boolean orientationLocked;
    public final Object componentManagerLock;
    public boolean injected;
    public final ViewModelLazy viewModelLazy;
    private SavedStateViewModelFactory mDefaultFactory;

    static {
        STATE_NONE = 0;
    }

    public MainActivity() {
        componentManagerLock = new Object();
        injected = false;
        addOnContextAvailableListener(new ContextListener(this, 1));
        Function0<ViewModelProvider.Factory> factoryProducer = this::getDefaultViewModelProviderFactory;
        // Nothing is created here. The first getValue builds MainViewModel through
        // getDefaultViewModelProviderFactory and keeps it in the activity's ViewModelStore, so
        // later calls, and activities recreated after a configuration change, get the same
        // instance.
        viewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(MainViewModel.class), this::getViewModelStore, factoryProducer, this::getDefaultViewModelCreationExtras);
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The saved-state factory is built once and cached. Its defaults come from the launching
        // intent's extras, or null when there is no intent.
        if (this.mDefaultFactory == null) {
            Application application = getApplication();
            Bundle extras = null;
            if (getIntent() != null) {
                extras = getIntent().getExtras();
            }
            this.mDefaultFactory = new SavedStateViewModelFactory(application, this, extras);
        }
        SavedStateViewModelFactory defaultFactory = this.mDefaultFactory;
        // Each call builds a fresh injected factory around the cached default. The cast requires
        // the entry point to be the generated ActivityComponentImpl.
        ActivityComponentImpl component = (ActivityComponentImpl) EntryPoints.get(ActivityCreatorEntryPoint.class, this);
        // Only view models whose class names appear here are built from the singleton and retained
        // components; any other class goes to the default factory.
        KeySet keySet = KeySet.of(3, "com.obdelix.android.ui.screen.home.HomeViewModel",
                "com.obdelix.android.ui.screen.location.LocationsViewModel",
                "com.obdelix.android.ui.screen.MainViewModel");
        ActivityRetainedComponentImpl retainedComponent = component.retainedImpl;
        SingletonComponentImpl singletonComponent = component.singletonImpl;
        return new HiltViewModelFactory(keySet, defaultFactory, new ViewModelComponentFactory(singletonComponent, retainedComponent));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Installed before super.onCreate and before any content view is set.
        SplashScreen.installSplashScreen(this);
        super.onCreate(savedInstanceState);
        int sdk = Build.VERSION.SDK_INT;
        Resources resources = getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "getResources(...)");
        // On large screens the activity follows the sensor into any orientation; on other screens
        // the requested orientation is left unchanged.
        if (UiUtils.isLargeScreen(resources)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
        }
        LayoutInflater layoutInflater = getLayoutInflater();
        View root = layoutInflater.inflate(R.layout.activity_main, null, false);
        if (root == null) {
            throw new NullPointerException("rootView");
        }
        setContentView(root);
        View hostView;
        // From API 28, requireViewById throws when the id is missing. Older releases repeat that
        // check by hand, so both paths fail the same way. hostView is used only as a presence
        // check.
        if (sdk >= Build.VERSION_CODES.P) {
            hostView = requireViewById(R.id.nav_host_fragment);
        } else {
            hostView = findViewById(R.id.nav_host_fragment);
            if (hostView == null) {
                throw new IllegalArgumentException("ID does not reference a View inside this Activity");
            }
        }
        Intrinsics.checkNotNullExpressionValue(hostView, "requireViewById<View>(activity, viewId)");
        // The nav host fragment inside the host view owns the NavController.
        NavController controller = ((NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)).getNavController();
        // A missing fragment or a fragment of another type would already throw on the line above,
        // so this check only covers a null controller.
        if (controller == null) {
            throw new IllegalStateException("Activity " + this + " does not have a NavController set on 2131362142");
        }
        this.navController = controller;
    }

    @Override
    public final void onResume() {
        super.onResume();
        MainViewModel mainViewModel = (MainViewModel) this.viewModelLazy.getValue();
        // firstRunHandled is set only when the stored flag was still true, so on later launches
        // each resume reads the preference again. apply updates the in-memory value at once, so a
        // second read sees false and trackFirstRun runs once while the preference is kept.
        if (!mainViewModel.firstRunHandled) {
            SharedPreferences preferences = mainViewModel.prefs.sharedPreferences;
            boolean firstRun = preferences.getBoolean("is_first_run", true);
            if (firstRun) {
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
        // The outer test skips the lock once the manager exists; the inner test stops two threads
        // from each creating one.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }
}
