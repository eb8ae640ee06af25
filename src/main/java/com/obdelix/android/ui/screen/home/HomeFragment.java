/*
 * Drives the home screen. onCreateView binds each required child view into a HomeBinding and sizes
 * parts of it for large screens. onViewCreated wires the click and fragment-result listeners,
 * starts a collector on the view lifecycle, and applies any disconnected state passed in the
 * activity's intent by writing it into the VPN controller's state flow that HomeViewModel exposes.
 * onResume asks once for the notification permission. onDestroyView releases the custom views and
 * drops the binding. Injection happens on the first attach, through a component manager created
 * lazily under a lock, and the fragment's context and inflater are wrapped so that child views see
 * the injected context.
 */
package com.obdelix.android.ui.screen.home;

import androidx.lifecycle.ViewModelLazy;
import viewmodels.OwnerProducer;

import results.ResultCallback;

import ui.HomeBinding;
import ui.UiUtils;

import components.GeneratedComponentManager;

import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import kotlin.reflect.KClass;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentKt;
import androidx.fragment.app.PreAttachRegistration;
import androidx.fragment.app.ResultContract;
import androidx.fragment.app.ResultLauncher;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelProvider;

import handlers.CallbackRegistry;

import com.obdelix.android.R;
import com.obdelix.android.ui.screen.home.view.ConnectButton;
import com.obdelix.android.ui.screen.home.view.ConnectedStatusView;

import common.ClickAction;

import compat.ScreenCompat;

import content.ContextCompat;

import coroutines.CoroutineLauncher;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import factories.FactoryProducer;

import generator.LazyOwnerFunction;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import lambdas.HomeResultHandler;

import listeners.FragmentClickListener;


import java.util.concurrent.atomic.AtomicReference;

import home.HomeClickAction;
import home.HomeEntryPoint;
import app.home.HomeLifecycleCollectorKt;

import core.NotificationManagerCompat;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;

import app.vpn.start.NotificationController;


import vpn.VpnController;

import app.vpn.data.VpnStateCompanion;
import app.vpn.data.VpnState;

import kotlinx.serialization.json.Json;

import uikit.SafeClickListener;

import timber.log.Timber;

public final class HomeFragment extends Fragment implements GeneratedComponentManager {
    /**
     * Created once by ensureContextWrapper and reused, including by getContext and onAttach's
     * same-activity check.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean contextInjected;
    public volatile FragmentComponentManager componentManager;
    /**
     * Non-null only between a successful onCreateView and onDestroyView. Every access goes through
     * checkNotNull, so use outside that window throws instead of touching stale views.
     */
    public HomeBinding binding;
    /**
     * Cleared in onPause after its pending work is removed. Code that posts to it has to allow for
     * null.
     */
    public Handler handler;
    /**
     * Per fragment instance, not persisted, so a new instance of the screen may ask again.
     */
    public boolean notificationPermissionAsked;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;
    public final ViewModelLazy viewModelLazy;
    public final CallbackRegistry resultCallbacks;
    public final ResultLauncher permissionLauncher;

    public HomeFragment() {
        OwnerProducer ownerProducer = new OwnerProducer(10, this);
        // LazyThreadSafetyMode.NONE adds no locking, so the owner must be resolved from one
        // thread, normally the main thread.
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new OwnerProducer(11, ownerProducer));
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(HomeViewModel.class);
        LazyOwnerFunction storeProducer = new LazyOwnerFunction(1, ownerLazy);
        LazyOwnerFunction extrasProducer = new LazyOwnerFunction(2, ownerLazy);
        FactoryProducer factoryProducer = new FactoryProducer(this, 1, ownerLazy);
        // The store, extras and factory producers all read the same lazily resolved owner. The
        // view model is therefore created on the first getViewModel call, not here.
        this.viewModelLazy = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);

        this.resultCallbacks = new CallbackRegistry();
        ResultContract contract = new ResultContract(2);
        ResultCallback callback = new ResultCallback(13, this);
        ScreenCompat registryProvider = new ScreenCompat(this);
        AtomicReference atomicReference = new AtomicReference();
        // Registered in the constructor, before the fragment reaches the created state. The
        // registration and the launcher share the AtomicReference that connects them.
        PreAttachRegistration registration = new PreAttachRegistration(this, registryProvider, atomicReference, contract, callback);
        registration.register();
        this.permissionLauncher = new ResultLauncher(atomicReference);
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater carries the injection context wrapper, so views inflated by this
        // fragment can be injected.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onPause() {
        super.onPause();
        Handler handler = this.handler;
        if (handler != null) {
            // A null token removes every pending callback and message, so nothing posted earlier
            // runs while the screen is paused.
            handler.removeCallbacksAndMessages(null);
            this.handler = null;
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Ask for the notification permission on Android 13 and later, once per screen: the
        // permission dialog itself pauses and resumes it.
        if (ContextCompat.checkSelfPermission(requireContext(), "android.permission.POST_NOTIFICATIONS") != PackageManager.PERMISSION_GRANTED && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && !notificationPermissionAsked) {
            String[] permissions = {"android.permission.POST_NOTIFICATIONS"};
            // Checked before the flag is set, so an unattached fragment throws without marking the
            // permission as asked.
            if (getHost() == null) {
                String message = "Fragment " + this + " not attached to Activity";
                throw new IllegalStateException(message);
            }
            notificationPermissionAsked = true;
            requestPermissions(permissions, 1988);
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        HomeBinding binding = this.binding;
        // onCreateView must have built the binding; a failed lookup there throws, so this point is
        // never reached without one.
        Intrinsics.checkNotNull(binding);
        // The connect button and the location text both use SafeClickListener around a
        // HomeClickAction. They differ only in the integer passed to HomeClickAction.
        binding.connectButton.setOnClickListener(new SafeClickListener(new ClickAction(new HomeClickAction(this, 0))));
        Context context = requireActivity();
        HomeBinding binding2 = this.binding;
        Intrinsics.checkNotNull(binding2);
        TextView supportText = binding2.supportText;
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(context.getString(R.string.support_text));
        StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
        int length = spannableStringBuilder.length();
        // Bold the last three characters.
        spannableStringBuilder.setSpan(styleSpan, length - 3, length, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        supportText.setText(spannableStringBuilder);
        // The coroutine runs in the view lifecycle's scope, so it is cancelled when the view is
        // destroyed, not when the fragment is.
        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), null, HomeLifecycleCollectorKt.HomeLifecycleCollector(this), 3);
        HomeBinding binding3 = this.binding;
        Intrinsics.checkNotNull(binding3);
        binding3.menuButton.setOnClickListener(new FragmentClickListener(3, this));
        HomeBinding binding4 = this.binding;
        Intrinsics.checkNotNull(binding4);
        binding4.locationText.setOnClickListener(new SafeClickListener(new ClickAction(new HomeClickAction(this, 1))));
        // Results posted under "locationKey" are delivered to HomeResultHandler while this
        // fragment is at least started.
        FragmentKt.setFragmentResultListener(this, "locationKey", new HomeResultHandler(3, this));
        Intent intent = requireActivity().getIntent();
        if (intent != null) {
            BaseBundle extras = intent.getExtras();
            String disconnectedState = null;
            if (extras != null) {
                disconnectedState = extras.getString("DISCONNECTED_STATE_KEY");
            }
            Timber.d("onInitialDisconnectedState: " + disconnectedState);
            HomeViewModel viewModel = getViewModel();
            Timber.d("onInitialErrorDisconnectedState: " + disconnectedState);
            NotificationController notificationController = viewModel.notificationController;
            // This cancel runs whenever the activity has an intent, whether or not a disconnected
            // state was passed.
            new NotificationManagerCompat(notificationController.context).notificationManager.cancel(null, -50);
            // A null or empty extra leaves the controller's state unchanged. Otherwise the JSON is
            // decoded with the default Json configuration, which throws on malformed input, and
            // the result replaces the controller's current state.
            if (disconnectedState != null && disconnectedState.length() != 0) {
                VpnController vpnController = viewModel.vpnController;
                VpnStateCompanion companion = VpnState.Companion;
                Json json = Json.Default;
                VpnState vpnState = (VpnState) json.decodeFromString(companion.serializer(), disconnectedState);
                vpnController.stateFlow.setValue(vpnState);
            }
            // The activity's intent outlives this view, so removing the extra stops a recreated
            // view, for example after rotation or a return from the back stack, from applying the
            // same state again.
            intent.removeExtra("DISCONNECTED_STATE_KEY");
        }
    }

    public final HomeViewModel getViewModel() {
        // The first call creates the view model through the lazy owner, so it must follow
        // attachment.
        return (HomeViewModel) this.viewModelLazy.getValue();
    }

    public final void resetMotion() {
        HomeBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        // Progress 0 puts the MotionLayout back at the start of its transition; the status view is
        // then reset to match.
        binding.motionLayout.setProgress(0.0f);
        binding.connectedStatusView.reset();
    }

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            // The flag is taken from the base context at creation time, and getContext reads it
            // afterwards.
            this.contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Returns null only when there is no base context and the flag is false; otherwise it
        // returns the cached wrapper, creating it if needed.
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final Object generatedComponent() {
        // The outer test skips the lock once the manager exists; the inner test stops two threads
        // from each creating one.
        if (componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = this.contextWrapper;
        boolean sameContext = true;
        // A wrapper left from an earlier attach must belong to the same activity. A fragment
        // reattached to a new activity fails here, because its wrapper would still point at the
        // old one.
        if (wrapper != null && FragmentComponentManager.findActivity(wrapper) != activity) {
            sameContext = false;
        }
        Preconditions.checkState(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!this.injected) {
            // Set before injecting so that the second overload, called during the same attach,
            // skips injection.
            this.injected = true;
            ((HomeEntryPoint) generatedComponent()).injectHomeFragment(this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        // androidx's Fragment.onAttach(Context) forwards to onAttach(Activity) when the host is an
        // activity, so both overloads can run in one attach; the injected flag limits injection to
        // one run.
        super.onAttach(context);
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((HomeEntryPoint) generatedComponent()).injectHomeFragment(this);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false: the container only supplies layout params, and the fragment
        // manager adds the view itself.
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        // Bind each child view; the id of the first missing one is reported below.
        int missingId = R.id.connect_button;
        ConnectButton connectButton = (ConnectButton) UiUtils.findChildViewById(view, R.id.connect_button);
        if (connectButton != null) {
            missingId = R.id.connected_status_view;
            ConnectedStatusView statusView = (ConnectedStatusView) UiUtils.findChildViewById(view, R.id.connected_status_view);
            if (statusView != null) {
                missingId = R.id.status_container;
                FrameLayout statusContainer = (FrameLayout) UiUtils.findChildViewById(view, R.id.status_container);
                if (statusContainer != null) {
                    missingId = R.id.logo;
                    // The logo is only checked for presence and is not stored in the binding.
                    if (UiUtils.findChildViewById(view, R.id.logo) != null) {
                        missingId = R.id.menu_button;
                        ImageButton menuButton = (ImageButton) UiUtils.findChildViewById(view, R.id.menu_button);
                        if (menuButton != null) {
                            // The inflated root is the MotionLayout itself, so it is stored both
                            // as root and as motionLayout.
                            MotionLayout rootLayout = (MotionLayout) view;
                            missingId = R.id.location_chip;
                            TextView locationText = (TextView) UiUtils.findChildViewById(view, R.id.location_chip);
                            if (locationText != null) {
                                missingId = R.id.secondary_text;
                                TextView secondaryText = (TextView) UiUtils.findChildViewById(view, R.id.secondary_text);
                                if (secondaryText != null) {
                                    missingId = R.id.support_text;
                                    TextView supportText = (TextView) UiUtils.findChildViewById(view, R.id.support_text);
                                    if (supportText != null) {
                                        HomeBinding homeBinding = new HomeBinding();
                                        homeBinding.root = rootLayout;
                                        homeBinding.connectButton = connectButton;
                                        homeBinding.connectedStatusView = statusView;
                                        homeBinding.statusContainer = statusContainer;
                                        homeBinding.menuButton = menuButton;
                                        homeBinding.motionLayout = rootLayout;
                                        homeBinding.locationText = locationText;
                                        homeBinding.secondaryText = secondaryText;
                                        homeBinding.supportText = supportText;
                                        this.binding = homeBinding;
                                        Resources resources = getResources();
                                        Intrinsics.checkNotNullExpressionValue(resources, "getResources(...)");
                                        if (UiUtils.isLargeScreen(resources)) {
                                            Resources resources1 = getResources();
                                            Intrinsics.checkNotNullExpressionValue(resources1, "getResources(...)");
                                            // The status view, status container and location text
                                            // all get the same content width. The new layout
                                            // params take effect on the first layout pass.
                                            int width = UiUtils.contentWidth(resources1);
                                            HomeBinding binding = this.binding;
                                            Intrinsics.checkNotNull(binding);
                                            binding.connectedStatusView.getLayoutParams().width = width;
                                            HomeBinding binding2 = this.binding;
                                            Intrinsics.checkNotNull(binding2);
                                            binding2.statusContainer.getLayoutParams().width = width;
                                            HomeBinding binding3 = this.binding;
                                            Intrinsics.checkNotNull(binding3);
                                            binding3.locationText.getLayoutParams().width = width;
                                            HomeBinding binding4 = this.binding;
                                            Intrinsics.checkNotNull(binding4);
                                            Resources resources2 = getResources();
                                            Intrinsics.checkNotNullExpressionValue(resources2, "getResources(...)");
                                            // The button side is the screen width times 0.2 in
                                            // landscape or 0.3 otherwise, truncated to an int. For
                                            // example, 1600 px in landscape gives 320, and 1000 px
                                            // in portrait gives 300.
                                            double scale = resources2.getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE ? 0.2 : 0.3;
                                            int buttonSize = (int) (resources2.getDisplayMetrics().widthPixels * scale);
                                            binding4.connectButton.setSize(buttonSize);
                                        }
                                        HomeBinding binding = this.binding;
                                        Intrinsics.checkNotNull(binding);
                                        MotionLayout root = binding.root;
                                        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                                        return root;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // missingId holds the id of the lookup that returned null, so the message names the first
        // view missing from the layout.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        HomeBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        binding.connectButton.release();
        HomeBinding binding2 = this.binding;
        Intrinsics.checkNotNull(binding2);
        ConnectedStatusView statusView = binding2.connectedStatusView;
        statusView.release();
        // Clearing the listener stops the status view from calling back into this fragment after
        // its view is gone.
        statusView.listener = null;
        // Dropping the binding releases the destroyed views; a later access throws through
        // checkNotNull.
        this.binding = null;
    }
}
