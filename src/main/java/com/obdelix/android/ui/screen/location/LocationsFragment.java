package com.obdelix.android.ui.screen.location;

import androidx.lifecycle.ViewModelLazy;

import helpers.ViewHelper;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;

import jvminternal.Intrinsics;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.obdelix.android.R;
import com.obdelix.android.ui.screen.location.view.LocationsRecyclerView;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import databinding.FragmentLocationsBinding;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import locationclick.ActiveLocationClickListener;

import logging.Log2;

import wrappers.FunctionWrapper;

import locations.LocationsEntryPoint;
import app.location.jobs.IpStatusLoaderKt;
import app.location.jobs.LocationsClickListener;
import app.location.jobs.LocationsLambda;
import app.location.jobs.LocationsStatusCollectorKt;
import app.location.jobs.LocationSelectionLambda;
import app.location.jobs.SearchFocusListener;
import app.location.jobs.StartedLifecycleLauncherKt;

/**
 * Lists locations and hands the chosen one back through a fragment result under "locationKey",
 * then navigates up. The binding is valid only between onCreateView() and onDestroyView().
 */
public final class LocationsFragment extends Fragment implements GeneratedComponentManager {
    public ViewComponentManager.FragmentContextWrapper componentManager;
    public boolean isContextReady;
    public volatile FragmentComponentManager generatedComponentManager;
    public FragmentLocationsBinding binding;
    public long lastHideKeyboardTime;
    public final Object componentLock = new Object();
    public boolean isInjected = false;
    public final ViewModelLazy viewModelLazy;

    /**
     * The view model is built on the first getViewModel() call, not here.
     * LazyThreadSafetyMode.NONE leaves that lazy unsynchronized, so read it only from the main
     * thread.
     */
    public LocationsFragment() {
        LocationsLambda ownerProducer = new LocationsLambda(this, 1);
        Lazy viewModels = LazyKt.lazy(LazyThreadSafetyMode.NONE, ownerProducer);
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(LocationsViewModel.class);
        Function0<ViewModelStore> storeProducer = () -> ((ViewModelStoreOwner) viewModels.getValue()).getViewModelStore();
        Function0<CreationExtras> extrasProducer = () -> ((Fragment) viewModels.getValue()).getDefaultViewModelCreationExtras();
        Function0<ViewModelProvider.Factory> factoryProducer = () -> ((Fragment) viewModels.getValue()).getDefaultViewModelProviderFactory();
        this.viewModelLazy = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
    }

    /**
     * The wrapper is created once, and later calls keep it. isContextReady records whether the
     * get-context fix is disabled for that context, which getContext() consults once the base
     * context is gone.
     */
    public final void initComponentContext() {
        if (this.componentManager == null) {
            this.componentManager = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.isContextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Clones the parent inflater onto a fragment-scoped wrapper, so views inflated here see that
     * wrapper as their context.
     */
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflaterSuperGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return layoutInflaterSuperGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflaterSuperGetLayoutInflater, this));
    }

    /**
     * Runs after onCreateView(), so binding must be non-null here. "activeLocationIso" is null when there are
     * no arguments or no such key, and that possibly-null value goes to both the status collector
     * and the test button.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.e("view", view);
        final FragmentLocationsBinding fragmentLocationsBinding = this.binding;
        Intrinsics.checkNotNull(fragmentLocationsBinding);
        Bundle bundle = getArguments();
        final String string = bundle != null ? bundle.getString("activeLocationIso") : null;
        final LocationsViewModel viewModel = getViewModel();
        viewModel.viewModelScope.getClass();
        // Launched in the view model's scope, so it outlives view recreation, unlike the launch at
        // the end of this method.
        LocationsStatusCollectorKt.startLocationsStatusCollector(viewModel, string);
        fragmentLocationsBinding.testButton.setOnClickListener(new ActiveLocationClickListener(this, 1, string));
        fragmentLocationsBinding.btnInfo.setOnClickListener(new LocationsClickListener(this, 0));
        fragmentLocationsBinding.searchView.setOnQueryTextListener(new FunctionWrapper(25, new LocationSelectionLambda(this, 0)));
        fragmentLocationsBinding.locationsRecycler.setOnLocationClickListener(new LocationSelectionLambda(this, 1));
        FragmentLocationsBinding fragmentLocationsBinding2 = this.binding;
        Intrinsics.checkNotNull(fragmentLocationsBinding2);
        fragmentLocationsBinding2.appbar.addOnOffsetChangedListener(new SearchFocusListener(this));
        fragmentLocationsBinding2.entryLayout.setOnClickListener(new LocationsClickListener(this, 1));
        fragmentLocationsBinding2.locationsRecycler.setOnHeaderClickListener(new LocationsLambda(this, 0));
        // Tied to the view lifecycle owner, so it is cancelled when the view is destroyed.
        StartedLifecycleLauncherKt.startStartedLifecycleLauncher(this);
        IpStatusLoaderKt.startIpStatusLoader(this);
    }

    public final LocationsViewModel getViewModel() {
        return (LocationsViewModel) this.viewModelLazy.getValue();
    }

    /**
     * Closes the soft keyboard. Throttled to one hide per second. Example: calls at 5000 ms and 5800 ms hide once, and a
     * call at 6001 ms hides again because 6001 > 5000 + 1000.
     */
    public final void close() {
        Object systemService;
        long jCurrentTimeMillis = System.currentTimeMillis();
        if (jCurrentTimeMillis > this.lastHideKeyboardTime + 1000) {
            // The timestamp is taken before the context and service checks, so a call that returns
            // early still opens a new one-second window.
            this.lastHideKeyboardTime = jCurrentTimeMillis;
            Log2.logger.log("hideKeyboard: hideKeyboard");
            Context context = super.getContext();
            // Returns without hiding when the fragment has no host, or the service is missing or
            // of another type.
            if (context == null || (systemService = context.getSystemService("input_method")) == null) {
                return;
            }
            InputMethodManager inputMethodManager = systemService instanceof InputMethodManager ? (InputMethodManager) systemService : null;
            if (inputMethodManager == null) {
                return;
            }
            // Throws once the view is destroyed, because onDestroyView() clears binding.
            FragmentLocationsBinding fragmentLocationsBinding = this.binding;
            Intrinsics.checkNotNull(fragmentLocationsBinding);
            inputMethodManager.hideSoftInputFromWindow(fragmentLocationsBinding.root.getWindowToken(), 0);
        }
    }

    /**
     * A result is sent only when both key and label are non-null. Navigation up happens in every
     * case.
     */
    public final void selectLocation(String key, String label) {
        if (key != null && label != null) {
            Bundle resultBundle = ViewHelper.bundleOf(new Pair("locationKey", key), new Pair("locationName", label));
            // The same string "locationKey" is both the request key and a key inside the result
            // bundle.
            getParentFragmentManager().setFragmentResult("locationKey", resultBundle);
        }
        // Navigate up; with a single destination on the back stack the activity is relaunched instead
        NavHostFragment.findNavController(this).navigateUp();
    }

    /**
     * View model creation goes through Hilt, which is given the default factory.
     */
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * With no base context, this returns the existing wrapper when the fix is disabled, and null
     * otherwise. Otherwise it creates the wrapper on demand.
     */
    @Override
    public final Context getContext() {
        if (super.getContext() == null && !this.isContextReady) {
            return null;
        }
        initComponentContext();
        return this.componentManager;
    }

    /**
     * The volatile field and the lock together ensure one FragmentComponentManager per fragment,
     * even when calls race.
     */
    @Override
    public final Object generatedComponent() {
        if (this.generatedComponentManager == null) {
            synchronized (this.componentLock) {
                try {
                    if (this.generatedComponentManager == null) {
                        this.generatedComponentManager = new FragmentComponentManager(this);
                    }
                } finally {
                }
            }
        }
        return this.generatedComponentManager.generatedComponent();
    }

    /**
     * Fails when reattached to a different activity than the wrapper was built for, so the
     * fragment must not be retained across activity recreation.
     */
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper viewComponentManager = this.componentManager;
        Preconditions.checkState(viewComponentManager == null || FragmentComponentManager.findActivity(viewComponentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        // isInjected keeps injection to one run when both attach callbacks fire.
        if (!this.isInjected) {
            this.isInjected = true;
            ((LocationsEntryPoint) generatedComponent()).injectLocationsFragment(this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        if (!this.isInjected) {
            this.isInjected = true;
            ((LocationsEntryPoint) generatedComponent()).injectLocationsFragment(this);
        }
    }

    /**
     * Inflates without attaching to container. Each required child is looked up in turn, and i2
     * holds the id being checked so the exception can name the first missing view.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int i;
        Intrinsics.e("inflater", inflater);
        View viewInflate = inflater.inflate(R.layout.fragment_locations, container, false);
        int i2 = R.id.appbar;
        AppBarLayout appBarLayout = (AppBarLayout) ViewHelper.findChildViewById(viewInflate, R.id.appbar);
        if (appBarLayout != null) {
            i2 = R.id.btn_info;
            ImageButton imageButton = (ImageButton) ViewHelper.findChildViewById(viewInflate, R.id.btn_info);
            if (imageButton != null) {
                i2 = R.id.entry_content;
                LinearLayout linearLayout = (LinearLayout) ViewHelper.findChildViewById(viewInflate, R.id.entry_content);
                if (linearLayout != null) {
                    i2 = R.id.entry_header;
                    RelativeLayout relativeLayout = (RelativeLayout) ViewHelper.findChildViewById(viewInflate, R.id.entry_header);
                    if (relativeLayout != null) {
                        i2 = R.id.entry_label;
                        FrameLayout frameLayout = (FrameLayout) ViewHelper.findChildViewById(viewInflate, R.id.entry_label);
                        if (frameLayout != null) {
                            i2 = R.id.entry_layout;
                            RelativeLayout relativeLayout2 = (RelativeLayout) ViewHelper.findChildViewById(viewInflate, R.id.entry_layout);
                            if (relativeLayout2 != null) {
                                i2 = R.id.fav_header;
                                RelativeLayout relativeLayout3 = (RelativeLayout) ViewHelper.findChildViewById(viewInflate, R.id.fav_header);
                                if (relativeLayout3 != null) {
                                    i2 = R.id.fav_scroller;
                                    NestedScrollView nestedScrollView = (NestedScrollView) ViewHelper.findChildViewById(viewInflate, R.id.fav_scroller);
                                    if (nestedScrollView != null) {
                                        i2 = R.id.locations_recycler;
                                        LocationsRecyclerView locationsRecyclerView = (LocationsRecyclerView) ViewHelper.findChildViewById(viewInflate, R.id.locations_recycler);
                                        if (locationsRecyclerView != null) {
                                            i2 = R.id.progress;
                                            LinearProgressIndicator linearProgressIndicator = (LinearProgressIndicator) ViewHelper.findChildViewById(viewInflate, R.id.progress);
                                            if (linearProgressIndicator != null) {
                                                i2 = R.id.search_view;
                                                SearchView searchView = (SearchView) ViewHelper.findChildViewById(viewInflate, R.id.search_view);
                                                if (searchView != null) {
                                                    i2 = R.id.status_ip;
                                                    TextView textView = (TextView) ViewHelper.findChildViewById(viewInflate, R.id.status_ip);
                                                    if (textView != null) {
                                                        i2 = R.id.status_location;
                                                        TextView textView2 = (TextView) ViewHelper.findChildViewById(viewInflate, R.id.status_location);
                                                        if (textView2 != null) {
                                                            i2 = R.id.test_button;
                                                            Button button = (Button) ViewHelper.findChildViewById(viewInflate, R.id.test_button);
                                                            if (button != null) {
                                                                this.binding = new FragmentLocationsBinding((CoordinatorLayout) viewInflate, appBarLayout, imageButton, linearLayout, relativeLayout, frameLayout, relativeLayout2, relativeLayout3, nestedScrollView, locationsRecyclerView, linearProgressIndicator, searchView, textView, textView2, button);
                                                                Resources resources = getResources();
                                                                Intrinsics.d("getResources(...)", resources);
                                                                // On wide screens several views are capped to the
                                                                // content width.
                                                                if (ViewHelper.isWideScreen(resources)) {
                                                                    final Resources resources2 = getResources();
                                                                    Intrinsics.d("getResources(...)", resources2);
                                                                    int iS = ViewHelper.contentWidth(resources2);
                                                                    FragmentLocationsBinding fragmentLocationsBinding = this.binding;
                                                                    Intrinsics.checkNotNull(fragmentLocationsBinding);
                                                                    fragmentLocationsBinding.searchView.getLayoutParams().width = iS;
                                                                    FragmentLocationsBinding fragmentLocationsBinding2 = this.binding;
                                                                    Intrinsics.checkNotNull(fragmentLocationsBinding2);
                                                                    // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, so the
                                                                    // recycler sizes to its content instead.
                                                                    fragmentLocationsBinding2.locationsRecycler.getLayoutParams().width = -2;
                                                                    FragmentLocationsBinding fragmentLocationsBinding3 = this.binding;
                                                                    Intrinsics.checkNotNull(fragmentLocationsBinding3);
                                                                    fragmentLocationsBinding3.progress.getLayoutParams().width = iS;
                                                                    FragmentLocationsBinding fragmentLocationsBinding4 = this.binding;
                                                                    Intrinsics.checkNotNull(fragmentLocationsBinding4);
                                                                    fragmentLocationsBinding4.entryLabel.getLayoutParams().width = iS;
                                                                    FragmentLocationsBinding fragmentLocationsBinding5 = this.binding;
                                                                    Intrinsics.checkNotNull(fragmentLocationsBinding5);
                                                                    fragmentLocationsBinding5.testButton.getLayoutParams().width = iS;
                                                                }
                                                                FragmentLocationsBinding fragmentLocationsBinding6 = this.binding;
                                                                Intrinsics.checkNotNull(fragmentLocationsBinding6);
                                                                CoordinatorLayout coordinatorLayout = fragmentLocationsBinding6.root;
                                                                Intrinsics.d("getRoot(...)", coordinatorLayout);
                                                                return coordinatorLayout;
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null.
        i = i2;
        String strResourceName = viewInflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(strResourceName));
    }

    /**
     * Releasing binding stops the fragment holding destroyed views. Any later binding access
     * through checkNotNull throws.
     */
    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        this.binding = null;
    }
}
