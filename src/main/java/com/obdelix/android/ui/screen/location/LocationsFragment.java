/*
 * Builds the location picker screen and hands back the user's choice. Hilt runs first: onAttach
 * wraps the context and injects the fragment once, and the view model comes from a lazy built in
 * the constructor. Calls must come in a fixed order. createView fills binding, setUpView then
 * reads it to wire the search box, list, header, buttons and app bar and to start background jobs,
 * and onDestroyView clears it. A selection goes through returnLocationResult, which posts a
 * fragment result when both key and label are present and then always navigates up, rebuilding a
 * task stack when this is the only destination on the back stack.
 */
package com.obdelix.android.ui.screen.location;

import support.IntentRequest;
import support.ProducerLambda;
import androidx.lifecycle.ViewModelLazy;

import helpers.ViewHelper;

import hiltcomponent.GeneratedComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Pair;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.Log;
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
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.obdelix.android.R;
import com.obdelix.android.ui.screen.location.view.LocationsRecyclerView;


import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import databinding.FragmentLocationsBinding;

import deeplink.NavDeepLinkBuilder;

import factory.FactoryProducerLambda;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import locationclick.ActiveLocationClickListener;


import navext.NavGraphs;
import navext.NavigationLookup;

import navigation.DeepLinkArgs;
import navigation.NavDeepLinkMatch;
import navigation.NavDestination;
import navigation.NavGraph;
import navigation.NavController;

import producers.ViewModelLambda;

import scopes.ViewModelScope;

import wrappers.FunctionWrapper;

import java.util.ArrayList;

import locations.LocationsEntryPoint;
import app.location.jobs.LocationsClickListener;
import app.location.jobs.LocationsLambda;
import app.location.jobs.LocationsStatusCollector;
import app.location.jobs.LocationSelectionLambda;
import app.location.jobs.SearchFocusListener;
import app.location.jobs.StartedLifecycleLauncher;
import app.location.jobs.IpStatusLoaderKt;

import coroutines.CoroutineLauncher;

import timber.log.Timber;

/**
 * Lists locations and hands the chosen one back through a fragment result under "locationKey",
 * then navigates up. The binding is valid only between createView() and onDestroyView().
 */
public final class LocationsFragment extends Fragment implements GeneratedComponentManager {
    /**
     * Hilt context wrapper, created at most once by initComponentContext and returned by
     * getContext in place of the raw host context.
     */
    public ViewComponentManager.FragmentContextWrapper componentManager;
    /**
     * Result of the FragmentGetContextFix check; when true, getContext goes on to the wrapper even
     * if the host context is already gone.
     */
    public boolean isContextReady;
    /**
     * Volatile so the unlocked first null check in generatedComponent sees a manager fully built
     * by another thread.
     */
    public volatile FragmentComponentManager generatedComponentManager;
    /**
     * Every reader wraps it in checkNotNull, so touching it outside the view's lifetime throws
     * instead of using a stale view.
     */
    public FragmentLocationsBinding binding;
    /**
     * Time in milliseconds of the last hideKeyboard call that got past the throttle; it starts at
     * 0, so the first call always passes.
     */
    public long lastHideKeyboardTime;
    /**
     * Lock object for the one-time creation of generatedComponentManager.
     */
    public final Object componentLock = new Object();
    /**
     * Both onAttach overloads check and set this, so injection runs only for whichever of them
     * gets there first.
     */
    public boolean isInjected = false;
    /**
     * Resolves LocationsViewModel on the first getValue, which getViewModel triggers.
     */
    public final ViewModelLazy viewModelLazy;

    /**
     * One Kotlin lazy feeds the store, extras and factory producers, so all three read the same
     * resolved object. Nothing is created here; the view model store is reached only when
     * viewModelLazy is first read.
     */
    public LocationsFragment() {
        LocationsLambda ownerProducer = new LocationsLambda(this, 1);
        // NONE means the lazy is not synchronized, so it must be first read from a single thread,
        // in practice the main thread.
        Lazy viewModels = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ProducerLambda(14, ownerProducer));
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(LocationsViewModel.class);
        ViewModelLambda storeProducer = new ViewModelLambda(3, viewModels);
        ViewModelLambda extrasProducer = new ViewModelLambda(4, viewModels);
        FactoryProducerLambda factoryProducer = new FactoryProducerLambda(this, 2, viewModels);
        this.viewModelLazy = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
    }

    /**
     * Does nothing once the wrapper exists, so the many callers (getContext and both onAttach
     * overloads) can call it freely.
     */
    public final void initComponentContext() {
        if (this.componentManager == null) {
            this.componentManager = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.isContextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Clones the inflater with the Hilt context wrapper, so views inflated for this fragment see
     * that context rather than the bare host.
     */
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    /**
     * Runs after createView(), so binding must be non-null here. "activeLocationIso" is null when there are
     * no arguments or no such key, and that possibly-null value goes to both the status collector
     * and the test button.
     */
    public final void setUpView(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        final FragmentLocationsBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        Bundle arguments = getArguments();
        final String activeLocationIso = arguments != null ? arguments.getString("activeLocationIso") : null;
        final LocationsViewModel viewModel = getViewModel();
        // getClass() on the field acts as a null check: a null viewModelScope throws
        // NullPointerException here before anything is launched.
        viewModel.viewModelScope.getClass();
        // The status collector runs in the view model's scope, not the view's, so it is not
        // cancelled when the view is destroyed.
        CoroutineLauncher.launch(ViewModelScope.scopeOf(viewModel), null, new LocationsStatusCollector(null, viewModel, activeLocationIso), 3);
        binding.testButton.setOnClickListener(new ActiveLocationClickListener(this, 1, activeLocationIso));
        binding.btnInfo.setOnClickListener(new LocationsClickListener(this, 0));
        binding.searchView.setOnQueryTextListener(new FunctionWrapper(25, new LocationSelectionLambda(this, 0)));
        binding.locationsRecycler.setOnLocationClickListener(new LocationSelectionLambda(this, 1));
        // Reads the same binding object again; the checkNotNull repeats the guard from the top of
        // the method.
        FragmentLocationsBinding fragmentLocationsBinding2 = this.binding;
        Intrinsics.checkNotNull(fragmentLocationsBinding2);
        fragmentLocationsBinding2.appbar.addOnOffsetChangedListener(new SearchFocusListener(this));
        fragmentLocationsBinding2.entryLayout.setOnClickListener(new LocationsClickListener(this, 1));
        fragmentLocationsBinding2.locationsRecycler.setOnHeaderClickListener(new LocationsLambda(this, 0));
        // The view lifecycle scope is cancelled when the view is destroyed, so this job cannot
        // outlive binding.
        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), null, new StartedLifecycleLauncher(this, null), 3);
        IpStatusLoaderKt.startIpStatusLoader(this);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Wiring happens after super so the view and its lifecycle owner exist when setUpView
        // reads them.
        setUpView(view);
    }

    /**
     * The first call creates or fetches the view model through the lazy; later calls return the
     * same instance.
     */
    public final LocationsViewModel getViewModel() {
        return (LocationsViewModel) this.viewModelLazy.getValue();
    }

    /**
     * Throttled to once per second. Calls at 5000 and 5600 ms: the first sets lastHideKeyboardTime
     * to 5000, and the second fails 5600 > 6000 and is ignored. A call at 6001 passes again. The
     * timestamp is stored before the context checks, so a call that finds no input method still
     * opens a new one-second window.
     */
    public final void hideKeyboard() {
        Object systemService;
        long now = System.currentTimeMillis();
        if (now > this.lastHideKeyboardTime + 1000) {
            this.lastHideKeyboardTime = now;
            Timber.d("hideKeyboard: hideKeyboard");
            Context context = super.getContext();
            // "input_method" is the Context.INPUT_METHOD_SERVICE name; with no context or no
            // service the method ends quietly.
            if (context == null || (systemService = context.getSystemService("input_method")) == null) {
                return;
            }
            // The instanceof check turns a service of another type into null, which the next test
            // then ignores.
            InputMethodManager inputMethodManager = systemService instanceof InputMethodManager ? (InputMethodManager) systemService : null;
            if (inputMethodManager == null) {
                return;
            }
            FragmentLocationsBinding fragmentLocationsBinding = this.binding;
            Intrinsics.checkNotNull(fragmentLocationsBinding);
            // The root view's window token tells the input method which window to close the
            // keyboard for; this needs binding to still be set.
            inputMethodManager.hideSoftInputFromWindow(fragmentLocationsBinding.root.getWindowToken(), 0);
        }
    }

    /** What the listeners call hideKeyboard: the search box, the list header and the entry layout close the keyboard. */
    public final void close() {
        hideKeyboard();
    }

    /** What the listeners call returnLocationResult: a tapped location, or none from btn_info. */
    public final void selectLocation(String key, String label) {
        returnLocationResult(key, label);
    }

    /**
     * A null key or label skips the result but not the navigation, so the screen closes either
     * way.
     */
    public final void returnLocationResult(String key, String label) {
        final NavController navController;
        if (key != null && label != null) {
            // The label travels under "locationName" next to the key, so the listener gets both
            // from one bundle.
            Bundle resultBundle = ViewHelper.bundleOf(new Pair("locationKey", key), new Pair("locationName", label));
            FragmentManager fragmentManager = getParentFragmentManager();
            // The same string "locationKey" is both the request key and a key inside the result
            // bundle.
            // The bundle goes straight to the listener only when its state is STARTED or
            // later. Otherwise it is stored under the key, as it is when no listener is
            // registered.
            fragmentManager.setFragmentResult("locationKey", resultBundle);
            // Only builds the log string when verbose logging for the FragmentManager tag is on.
            if (Log.isLoggable("FragmentManager", Log.VERBOSE)) {
                Log.v("FragmentManager", "Setting fragment result with key locationKey and result " + resultBundle);
            }
        }
        // Navigate up; with a single destination on the back stack the activity is relaunched instead
        navController = NavigationLookup.findNavController(this);
        // With exactly one destination there is nothing to pop, so going up means starting a new
        // task for the parent.
        if (navController.getDestinationCountOnBackStack() == 1) {
            Activity activity = navController.activity;
            Intent intent = activity != null ? activity.getIntent() : null;
            Bundle extras = intent != null ? intent.getExtras() : null;
            // Deep link ids are present only when the activity was opened from a deep link built
            // by the navigation library; their absence picks the first branch.
            int[] deepLinkIds = extras != null ? extras.getIntArray("android-support-nav:controller:deepLinkIds") : null;
            if (deepLinkIds == null) {
                // Walks upward from the current destination to the first ancestor graph whose
                // start destination is not the child just left. Example: current 10 in graph 20
                // with start 10, inside root 30 with start 40. Graph 20 starts at 10, so childId
                // becomes 20. Root 30 starts at 40, not 20, so the new stack targets 30. If every
                // ancestor starts at its child, the loop reaches null and nothing happens.
                NavDestination currentDestination = navController.getCurrentDestination();
                Intrinsics.checkNotNull(currentDestination);
                int childId = currentDestination.id;
                NavGraph navGraph = currentDestination.parent;
                while (true) {
                    if (navGraph == null) {
                        break;
                    }
                    if (navGraph.startDestId != childId) {
                        Bundle deepLinkExtras = new Bundle();
                        // The original intent and any matched arguments are copied only when that
                        // intent carries a data URI.
                        if (activity != null && activity.getIntent() != null && activity.getIntent().getData() != null) {
                            deepLinkExtras.putParcelable("android-support-nav:controller:deepLinkIntent", activity.getIntent());
                            NavGraph controllerGraph = navController.graph;
                            Intrinsics.checkNotNull(controllerGraph);
                            Intent activityIntent = activity.getIntent();
                            Intrinsics.checkNotNullExpressionValue(activityIntent, "activity!!.intent");
                            IntentRequest navDeepLinkRequest = new IntentRequest(activityIntent);
                            NavDeepLinkMatch deepLinkMatch = controllerGraph.matchDeepLink(navDeepLinkRequest);
                            // Adds the matched arguments with the target destination's defaults
                            // filled in.
                            if ((deepLinkMatch != null ? deepLinkMatch.matchingArgs : null) != null) {
                                deepLinkExtras.putAll(deepLinkMatch.destination.addInDefaultArgs(deepLinkMatch.matchingArgs));
                            }
                        }
                        NavDeepLinkBuilder navDeepLinkBuilder = new NavDeepLinkBuilder(navController);
                        int graphId = navGraph.id;
                        // Replaces any prepared destinations with the single graph found by the
                        // walk.
                        ArrayList destinations = (ArrayList) navDeepLinkBuilder.destinations;
                        destinations.clear();
                        destinations.add(new DeepLinkArgs(graphId, null));
                        // Destinations are checked against the graph only when the builder has
                        // one.
                        if (((NavGraph) navDeepLinkBuilder.graph) != null) {
                            navDeepLinkBuilder.verifyAllDestinations();
                        }
                        intent = (Intent) navDeepLinkBuilder.intent;
                        intent.putExtra("android-support-nav:controller:deepLinkExtras", deepLinkExtras);
                        // Starts the rebuilt stack and finishes this activity; the return ends the
                        // walk.
                        navDeepLinkBuilder.createTaskStackBuilder().startActivities();
                        if (activity != null) {
                            activity.finish();
                        }
                        return;
                    } else {
                        childId = navGraph.id;
                        navGraph = navGraph.parent;
                    }
                }
            } else if (navController.deepLinkHandled) {
                Intrinsics.checkNotNull(activity);
                Intent deepLinkIntent = activity.getIntent();
                Bundle intentExtras = deepLinkIntent.getExtras();
                Intrinsics.checkNotNull(intentExtras);
                int[] deepLinkIdArray = intentExtras.getIntArray("android-support-nav:controller:deepLinkIds");
                Intrinsics.checkNotNull(deepLinkIdArray);
                ArrayList deepLinkIdList = new ArrayList(deepLinkIdArray.length);
                for (int deepLinkId : deepLinkIdArray) {
                    deepLinkIdList.add(Integer.valueOf(deepLinkId));
                }
                ArrayList<Bundle> deepLinkArgsList = intentExtras.getParcelableArrayList("android-support-nav:controller:deepLinkArgs");
                // The last id is the deep link target and the rest are its parents. Ids [30, 20,
                // 10] give target 10 and parents [30, 20]. The matching last argument bundle is
                // removed too, so the two lists stay the same length.
                int targetId = ((Number) CollectionsKt.removeLast(deepLinkIdList)).intValue();
                Bundle targetArgs = deepLinkArgsList != null ? CollectionsKt.removeLast(deepLinkArgsList) : null;
                // A link with only the target has no parent to go up to, so nothing happens.
                if (!deepLinkIdList.isEmpty()) {
                    NavDestination targetDestination = NavController.findDestination(navController.getGraph(), targetId);
                    // When the target is a graph, the user actually landed on its start
                    // destination, so that id is the one compared.
                    if (targetDestination instanceof NavGraph) {
                        targetId = NavGraphs.findStartDestination((NavGraph) targetDestination).id;
                    }
                    NavDestination currentDestination = navController.getCurrentDestination();
                    // The stack is rebuilt only while the user is still on the deep link target.
                    if (currentDestination != null && targetId == currentDestination.id) {
                        NavDeepLinkBuilder parentStackBuilder = new NavDeepLinkBuilder(navController);
                        Bundle stackExtras = ViewHelper.bundleOf(new Pair("android-support-nav:controller:deepLinkIntent", deepLinkIntent));
                        Bundle previousExtras = intentExtras.getBundle("android-support-nav:controller:deepLinkExtras");
                        if (previousExtras != null) {
                            stackExtras.putAll(previousExtras);
                        }
                        ((Intent) parentStackBuilder.intent).putExtra("android-support-nav:controller:deepLinkExtras", stackExtras);
                        int index = 0;
                        for (Object id : deepLinkIdList) {
                            int nextIndex = index + 1;
                            // index is the list position; it goes negative only after int overflow.
                            if (index < 0) {
                                CollectionsKt.throwIndexOverflow();
                                throw null;
                            }
                            int destinationId = ((Number) id).intValue();
                            // Arguments are read at the same index as their id, since both lists
                            // lost only their last element.
                            Bundle destinationArgs = deepLinkArgsList != null ? deepLinkArgsList.get(index) : null;
                            ((ArrayList) parentStackBuilder.destinations).add(new DeepLinkArgs(destinationId, destinationArgs));
                            if (((NavGraph) parentStackBuilder.graph) != null) {
                                parentStackBuilder.verifyAllDestinations();
                            }
                            index = nextIndex;
                        }
                        // Launches the parent destinations as a new stack and finishes this
                        // activity.
                        parentStackBuilder.createTaskStackBuilder().startActivities();
                        activity.finish();
                    }
                }
            }
        } else if (!navController.backQueue.isEmpty()) {
            NavDestination currentDestination = navController.getCurrentDestination();
            Intrinsics.checkNotNull(currentDestination);
            if (navController.popBackStackInternal(currentDestination.id, true, false)) {
                navController.dispatchOnDestinationChanged();
            }
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory wraps the default one, so view models with injected constructors such as
        // LocationsViewModel can be built.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Returns null only when the host context is gone and the fix flag is off; otherwise
        // callers get the Hilt wrapper.
        if (super.getContext() == null && !this.isContextReady) {
            return null;
        }
        initComponentContext();
        return this.componentManager;
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking, so the manager is created once even if several threads call this
        // together.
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

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = this.componentManager;
        // Throws IllegalStateException when an existing wrapper belongs to another activity, which
        // happens if the fragment instance is reattached to a new host.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        if (!this.isInjected) {
            this.isInjected = true;
            ((LocationsEntryPoint) generatedComponent()).injectLocationsFragment(this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        // The wrapper is built before injection so injected objects can use it.
        super.onAttach(context);
        initComponentContext();
        if (!this.isInjected) {
            this.isInjected = true;
            ((LocationsEntryPoint) generatedComponent()).injectLocationsFragment(this);
        }
    }

    /**
     * Inflates without attaching to container. Each required child is looked up in turn, and missingId
     * holds the id being checked so the exception can name the first missing view.
     */
    public final View createView(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.fragment_locations, container, false);
        int missingId = R.id.appbar;
        AppBarLayout appBarLayout = (AppBarLayout) ViewHelper.findChildViewById(view, R.id.appbar);
        if (appBarLayout != null) {
            missingId = R.id.btn_info;
            ImageButton btnInfo = (ImageButton) ViewHelper.findChildViewById(view, R.id.btn_info);
            if (btnInfo != null) {
                missingId = R.id.entry_content;
                LinearLayout entryContent = (LinearLayout) ViewHelper.findChildViewById(view, R.id.entry_content);
                if (entryContent != null) {
                    missingId = R.id.entry_header;
                    RelativeLayout entryHeader = (RelativeLayout) ViewHelper.findChildViewById(view, R.id.entry_header);
                    if (entryHeader != null) {
                        missingId = R.id.entry_label;
                        FrameLayout entryLabel = (FrameLayout) ViewHelper.findChildViewById(view, R.id.entry_label);
                        if (entryLabel != null) {
                            missingId = R.id.entry_layout;
                            RelativeLayout entryLayout = (RelativeLayout) ViewHelper.findChildViewById(view, R.id.entry_layout);
                            if (entryLayout != null) {
                                missingId = R.id.fav_header;
                                RelativeLayout favHeader = (RelativeLayout) ViewHelper.findChildViewById(view, R.id.fav_header);
                                if (favHeader != null) {
                                    missingId = R.id.fav_scroller;
                                    NestedScrollView favScroller = (NestedScrollView) ViewHelper.findChildViewById(view, R.id.fav_scroller);
                                    if (favScroller != null) {
                                        missingId = R.id.locations_recycler;
                                        LocationsRecyclerView locationsRecyclerView = (LocationsRecyclerView) ViewHelper.findChildViewById(view, R.id.locations_recycler);
                                        if (locationsRecyclerView != null) {
                                            missingId = R.id.progress;
                                            LinearProgressIndicator progress = (LinearProgressIndicator) ViewHelper.findChildViewById(view, R.id.progress);
                                            if (progress != null) {
                                                missingId = R.id.search_view;
                                                SearchView searchView = (SearchView) ViewHelper.findChildViewById(view, R.id.search_view);
                                                if (searchView != null) {
                                                    missingId = R.id.status_ip;
                                                    TextView statusIp = (TextView) ViewHelper.findChildViewById(view, R.id.status_ip);
                                                    if (statusIp != null) {
                                                        missingId = R.id.status_location;
                                                        TextView statusLocation = (TextView) ViewHelper.findChildViewById(view, R.id.status_location);
                                                        if (statusLocation != null) {
                                                            missingId = R.id.test_button;
                                                            Button testButton = (Button) ViewHelper.findChildViewById(view, R.id.test_button);
                                                            if (testButton != null) {
                                                                // The binding constructor does not take the two
                                                                // status text views, so they are assigned right
                                                                // after.
                                                                this.binding = new FragmentLocationsBinding((CoordinatorLayout) view, appBarLayout, btnInfo, entryContent, entryHeader, entryLabel, entryLayout, favHeader, favScroller, locationsRecyclerView, progress, searchView, testButton);
                                                                this.binding.statusIp = statusIp;
                                                                this.binding.statusLocation = statusLocation;
                                                                Resources resources = getResources();
                                                                Intrinsics.checkNotNullExpressionValue(resources, "getResources(...)");
                                                                // On wide screens the search box, progress bar,
                                                                // entry label and test button get the content width,
                                                                // while the list wraps its content.
                                                                if (ViewHelper.isWideScreen(resources)) {
                                                                    final Resources resources2 = getResources();
                                                                    Intrinsics.checkNotNullExpressionValue(resources2, "getResources(...)");
                                                                    int contentWidth = ViewHelper.contentWidth(resources2);
                                                                    FragmentLocationsBinding fragmentLocationsBinding = this.binding;
                                                                    Intrinsics.checkNotNull(fragmentLocationsBinding);
                                                                    fragmentLocationsBinding.searchView.getLayoutParams().width = contentWidth;
                                                                    FragmentLocationsBinding fragmentLocationsBinding2 = this.binding;
                                                                    Intrinsics.checkNotNull(fragmentLocationsBinding2);
                                                                    fragmentLocationsBinding2.locationsRecycler.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
                                                                    FragmentLocationsBinding fragmentLocationsBinding3 = this.binding;
                                                                    Intrinsics.checkNotNull(fragmentLocationsBinding3);
                                                                    fragmentLocationsBinding3.progress.getLayoutParams().width = contentWidth;
                                                                    FragmentLocationsBinding fragmentLocationsBinding4 = this.binding;
                                                                    Intrinsics.checkNotNull(fragmentLocationsBinding4);
                                                                    fragmentLocationsBinding4.entryLabel.getLayoutParams().width = contentWidth;
                                                                    FragmentLocationsBinding fragmentLocationsBinding5 = this.binding;
                                                                    Intrinsics.checkNotNull(fragmentLocationsBinding5);
                                                                    fragmentLocationsBinding5.testButton.getLayoutParams().width = contentWidth;
                                                                }
                                                                FragmentLocationsBinding fragmentLocationsBinding6 = this.binding;
                                                                Intrinsics.checkNotNull(fragmentLocationsBinding6);
                                                                // The root coordinator layout is what the fragment
                                                                // host attaches.
                                                                CoordinatorLayout coordinatorLayout = fragmentLocationsBinding6.root;
                                                                Intrinsics.checkNotNullExpressionValue(coordinatorLayout, "getRoot(...)");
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
        // Reached only when a lookup returned null; missingId then names that first missing view.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // savedInstanceState is not used; the view is built fresh each time.
        return createView(inflater, container);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Cleared after super so nothing keeps the destroyed view alive; later reads through
        // checkNotNull throw.
        this.binding = null;
    }
}
