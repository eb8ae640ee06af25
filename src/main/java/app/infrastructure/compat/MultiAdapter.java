/*
 * Bridges many unrelated callback interfaces through one class whose behaviour depends entirely on
 * the object held in target. Each method casts target to the type it needs, such as a
 * RecyclerView, a CompatDelegate, a PreferencesStore, a LayoutManager or a SourceHolder, so an
 * instance only works for the methods that match the object it was built with and fails with
 * ClassCastException for the rest. The token flow runs authenticate, then fetchAnonymousToken when
 * stored credentials are missing, then fetchAccessToken, with all three sharing values through the
 * shared preferences of the PreferencesStore target. registerHandler replaces target with a
 * SourceHolder, which onEvent later reads to turn analytics events into breadcrumbs.
 */
package app.infrastructure.compat;

import http.HttpAuthenticator;
import http.HttpResponse;
import http.HttpRoute;

import tasks.CrashController;
import tasks.CrashCore;
import tasks.EventTransformer;
import app.tasks.SessionTimestampTask;
import app.tasks.SourceHolder;
import app.tasks2.TaskImpl;
import app.tasks2.TaskSupplier;


import remote.RemoteServiceHolder;
import remote.RemoteServices;
import remote.RequestOptions;

import measurement.ErrorEventListener;
import measurement.EventLogger;
import measurement.MeasurementContext;
import measurement.NetworkCallback;
import measurement.UploadHandler;

import view.InsetsCompat;
import view.InsetsListener;
import view.LayoutDirectionHelper;
import view.SystemWindowHelper;
import view.ViewHelper;

import accessibility.ViewCommand;

import futures.CancellableResult;
import futures.Completer;
import futures.FutureResolver;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import prefs.PreferencesStore;

import analytics.AnalyticsEventListener;
import breadcrumbs.BreadcrumbSource;
import types.TypeProvider;
import auth.AuthorizedRequest;
import androidx.core.util.ObjectsCompat;
import functions.Invokable;

import callbacks.ListenerAdapter;
import callbacks.MultiCallback;

import transport.EventEncoding;
import transport.EventPriority;
import transport.EventTransportFactory;
import transport.TransportEvent;
import transportimpl.DefaultTransportFactory;
import scheduling.ScheduleCallback;
import inject.ComponentProvider;

import sessions.SessionEvent;

import menu.MenuCallback;
import menu.MenuPresenterCallback;
import menu.MenuTree;

import widget.MenuItemClickListener;

import appcompat.CompatDelegate;
import appcompat.PanelState;

import encoders.JsonEncoderConfig;
import encoders.JsonEncoderContext;

import text.TextHelper;

import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.BaseBundle;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import widget.ActionMenuView;
import widget.Toolbar;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.I_2;
import androidx.recyclerview.widget.RecyclerView;

import app.infrastructure.remote.entity.response.GetAccessTokenResponse;
import app.infrastructure.remote.entity.response.RegisterAnonymousResponse;

import appbar.CollapsingToolbarLayout;
import behavior.SwipeDismissBehavior;
import sidesheet.SideSheetBehavior;

import java.io.IOException;
import java.io.StringWriter;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import request.ConnectionTimings;

import recycler.BoundsCallback;
import recycler.ChildLayoutParams;
import recycler.LayoutManager;

import timber.log.Timber;

public final class MultiAdapter
        implements AnalyticsEventListener, BreadcrumbSource, HttpAuthenticator, ErrorEventListener, NetworkCallback,
        TaskSupplier, InsetsListener, ViewCommand, FutureResolver, TypeProvider, androidx.activity.result.b_2,
        MenuPresenterCallback, MenuCallback, BoundsCallback {

    public static volatile MultiAdapter instance;
    /**
     * Shared delegate for every instance method; it is set by the constructors and replaced by
     * registerHandler, and each method assumes a different concrete type.
     */
    public Object target;

    public MultiAdapter(Object target) {
        this.target = target;
    }

    // Utility: convert event name + Bundle to JSON string
    public static String toJsonEvent(String name, Bundle bundle) throws JSONException {
        // Each bundle value goes into JSONObject unchanged, so JSONObject's own conversion rules
        // decide how it is written; an empty bundle yields an empty parameters object, for example
        // {"name":"x","parameters":{}}.
        JSONObject json = new JSONObject();
        JSONObject params = new JSONObject();
        for (String key : bundle.keySet()) {
            params.put(key, bundle.get(key));
        }
        json.put("name", name);
        json.put("parameters", params);
        return json.toString();
    }

    /**
     * Returns null on any failure, including an unset service holder, a failed request or a null
     * body, because every exception is caught below and only logged.
     */
    public static RegisterAnonymousResponse fetchAnonymousToken() {
        Timber.d("Fetch anonymous token");
        RegisterAnonymousResponse response = null;
        try {
            RemoteServiceHolder service = RemoteServices.remoteServiceHolder;
            if (service == null) {
                // The call throws, and the catch below turns that into a null result; the throw
                // null after it never runs and only ends this branch for the compiler's flow
                // checks.
                Intrinsics.throwUninitializedPropertyAccessException("remoteServiceHolder");
                throw null;
            }
            Object data = service.registerAnonymous(
                    "https://api.service.example/rest/v1/registrations/clientApps/CLIENT_APP_ID/users/anonymous",
                    RequestOptions.anonymousRegistration
            ).execute().body;
            Intrinsics.checkNotNull(data);
            response = (RegisterAnonymousResponse) data;
            Timber.d("Anonymous token fetched");
        } catch (Exception e) {
            Timber.d(e, "Anonymous token error");
        }
        return response;
    }

    public void sendSessionEvent(SessionEvent event) {
        // The target must be a ComponentProvider whose get() returns a DefaultTransportFactory,
        // otherwise one of the two casts fails before anything is scheduled.
        EventTransportFactory transportFactory = (EventTransportFactory) ((ComponentProvider) this.target).get();
        EventEncoding encoding = new EventEncoding("json");
        EventTransformer transformer = new EventTransformer(8, this);
        String endpoint = "FIREBASE_APPQUALITY_SESSION";
        DefaultTransportFactory defaultFactory = (DefaultTransportFactory) transportFactory;
        TransportEvent transportEvent = new TransportEvent(event, EventPriority.DEFAULT);
        ScheduleCallback errorListener = new ScheduleCallback(13);
        // A transport is built for the named endpoint with JSON encoding and the transformer
        // above, and the event is scheduled at default priority with the ScheduleCallback as its
        // completion callback.
        defaultFactory.getTransport(endpoint, encoding, transformer).schedule(transportEvent, errorListener);
    }

    public void removeChildAt(int index) {
        RecyclerView recyclerView = (RecyclerView) this.target;
        View child = recyclerView.getChildAt(index);
        // The detach notification and the animation clearing happen only when a child exists at
        // the index, but removeViewAt runs in every case.
        if (child != null) {
            recyclerView.onChildDetachedFromWindow(child);
            child.clearAnimation();
        }
        recyclerView.removeViewAt(index);
    }

    @Override
    public void onCloseMenu(MenuTree menu, boolean allMenusAreClosing) {
        MenuTree root = menu.getRootMenu();    // get root menu
        boolean isSubMenu = (root != menu); // if this menu isn't root, it's a submenu
        boolean open = isSubMenu;
        MenuTree targetMenu = open ? root : menu;

        CompatDelegate layout = (CompatDelegate) this.target;
        // A null panels array counts as zero panels, so the loop is skipped and nothing is closed.
        int len = layout.panels != null ? layout.panels.length : 0;
        // Panels are scanned in order and only the first one whose menu is the chosen menu is
        // acted on.
        for (int i = 0; i < len; i++) {
            PanelState panelSlot = layout.panels[i];
            if (panelSlot != null && panelSlot.menu == targetMenu) {
                // For a submenu, the root's panel is notified and closed with true, ignoring
                // allMenusAreClosing.
                if (open) {
                    layout.callOnPanelClosed(panelSlot.featureId, panelSlot, root);
                    layout.closePanel(panelSlot, true);
                } else {
                    layout.closePanel(panelSlot, allMenusAreClosing);
                }
                return;
            }
        }
        // no matching panel found → do nothing
    }

    @Override
    public void registerHandler(SourceHolder sessionData) {
        // Replaces whatever target held, so after this call onEvent works and the methods
        // expecting any other target type fail their casts.
        target = sessionData;
        if (android.util.Log.isLoggable("FirebaseCrashlytics", android.util.Log.DEBUG)) {
            android.util.Log.d("FirebaseCrashlytics",
                    "Registered Firebase Analytics event receiver for breadcrumbs",
                    null);
        }
    }

    @Override
    public Type getType() {
        return (Type) this.target;
    }

    @Override
    public void onMenuModeChange(MenuTree menu) {
        // Forwards the mode change only when the ActionMenuView's F callback is set; otherwise the
        // call does nothing.
        MultiCallback buttonController = ((ActionMenuView) this.target).F;
        if (buttonController != null) {
            buttonController.onMenuModeChange(menu);
        }
    }

    @Override
    public boolean perform(View view) {
        boolean handled = false;
        SwipeDismissBehavior behavior = (SwipeDismissBehavior) this.target;
        // When behavior.s(view) is false the view is left untouched and false is returned.
        if (behavior.s(view)) {
            // determine if the view is in RTL mode
            WeakHashMap tree = ViewHelper.viewMap;
            boolean isRtl = (LayoutDirectionHelper.getLayoutDirection(view) == View.LAYOUT_DIRECTION_RTL);

            int origin = behavior.d_2;
            // if origin = START and RTL, or END and LTR → shift left
            boolean slideLeft = (origin == 0 && isRtl) || (origin == 1 && !isRtl);
            int direction = slideLeft ? -1 : 1;

            // The view moves by its full width, for example a width of 200 with slideLeft gives dx
            // = -200, and it is then made fully transparent.
            int dx = view.getWidth() * direction;
            view.offsetLeftAndRight(dx);
            view.setAlpha(0.0f);
            handled = true;
        }
        return handled;
    }

    @Override
    public boolean onOpenSubMenu(MenuTree menu) {
        // Returns true in every case; a submenu, or a root menu that fails the checks below,
        // simply skips the callback.
        boolean result = true;
        // only when the top‐level menu opens
        if (menu == menu.getRootMenu()) {
            CompatDelegate layout = (CompatDelegate) this.target;
            if (layout.hasActionBar) {
                Window.Callback callback = layout.window.getCallback();
                // The window callback is told the menu opened only when one is set and the
                // delegate is not destroyed.
                if (callback != null && !layout.destroyed) {
                    callback.onMenuOpened(AppCompatDelegate.FEATURE_SUPPORT_ACTION_BAR, menu);
                }
            }
        }
        return result;
    }

    @Override
    public Object attachCompleter(Completer deferred) {
        // The completer is wrapped in a CancellableResult, and a MultiCallback built around that
        // wrapper is registered as a listener on the completer, which is why the wrapper is
        // returned to the caller.
        CancellableResult cancellable = new CancellableResult(deferred, 1);
        MultiCallback task = new MultiCallback(9, cancellable);
        deferred.addListener(task);
        return cancellable;
    }

    @Override
    public void logErrorEvent(String origin, String name, Bundle params) {
        // Any non-empty origin is rejected with an exception; only a null or empty origin reaches
        // the logging below.
        if (!TextUtils.isEmpty(origin)) {
            ((MeasurementContext) ((EventLogger) this.target).context).getClass();
            throw new IllegalStateException("Unexpected call on client side");
        }

        ((MeasurementContext) ((EventLogger) this.target).context).clock.getClass();
        ((EventLogger) this.target).logEvent("auto", "_err", params, true, true, System.currentTimeMillis());
    }

    @Override
    public AuthorizedRequest authenticate(HttpRoute request, HttpResponse response) {
        // A null return below means no authorized request is produced for the failed response.
        Intrinsics.checkNotNullParameter(response, "response");
        Timber.d("AuthInterceptor " + request + " " + response);
        // A retry that failed again, or a 401 on the token calls made below, gets no new token.
        if (response.priorResponse() != null || Thread.holdsLock(RemoteServices.lock)) {
            return null;
        }

        // Serializes token refreshes, so concurrent callers wait here and each fetches its own
        // access token once it holds the lock.
        synchronized (RemoteServices.lock) {
            // 1. Ensure anonymous credentials
            String token = ((PreferencesStore) this.target).sharedPreferences.getString("anonymous_token", null);
            boolean needAnon = token == null || token.length() == 0;
            String ownerId = ((PreferencesStore) this.target).sharedPreferences.getString("owner_id", null);
            // Anonymous registration runs when either the stored token or the owner id is missing
            // or empty; its results are stored even when the fetch failed and returned null.
            if (needAnon || ownerId == null || ownerId.length() == 0) {
                RegisterAnonymousResponse anonResp = fetchAnonymousToken();
                String anonToken = anonResp != null ? anonResp.getValue() : null;
                ((PreferencesStore) this.target).sharedPreferences.edit()
                        .putString("anonymous_token", anonToken).apply();

                ((PreferencesStore) this.target).sharedPreferences.edit()
                        .putString("owner_id", anonResp != null && anonResp.getOwner() != null
                                ? anonResp.getOwner().getId() : null)
                        .apply();

                boolean valid = anonToken != null && anonToken.length() != 0;
                Timber.d("New anonymous token exist " + valid);
            }

            // 2. Fetch fresh access token
            String accessToken = fetchAccessToken();
            ((PreferencesStore) this.target).sharedPreferences.edit()
                    .putString("access_token", accessToken).apply();

            boolean validAccess = accessToken != null && accessToken.length() != 0;
            Timber.d("New access token exist " + validAccess);

            // 3. Build authenticated request
            return RemoteServices.authorizedRequest(response.request, accessToken);
        }
    }

    @Override
    public View getChildAt(int index) {
        // Delegates directly to the LayoutManager target.
        LayoutManager layoutManager = (LayoutManager) this.target;
        return layoutManager.getChildAt(index);
    }

    @Override
    public void onEvent(String loggerTag, Bundle extras) {
        SourceHolder source = (SourceHolder) this.target;
        // A null target, for example before registerHandler has run, drops the event silently.
        if (source != null) {
            try {
                String json = MultiAdapter.toJsonEvent(loggerTag, extras);
                // The "$A$:" prefix is placed before the JSON text, giving a breadcrumb such as
                // $A$:{"name":"x","parameters":{}}.
                String prefixedEvent = "$A$:" + json;

                // elapsed time in ms since start
                CrashCore core = (CrashCore) source.source;
                core.getClass();
                // Time elapsed since the core started, for example startTime 1000 and now 4500
                // give 3500 ms.
                long timeMs = System.currentTimeMillis() - core.startTime;

                CrashController controller = core.controller;
                controller.getClass();

                SessionTimestampTask task = new SessionTimestampTask(controller, timeMs, prefixedEvent);
                // schedule async task
                controller.worker.submit(task);
            } catch (JSONException e) {
                Log.w("FirebaseCrashlytics",
                        "Unable to serialize Firebase Analytics event to breadcrumb.",
                        null);
            }
        }
    }

    @Override
    public void l(Object grantsMap) {
        Map<String, Boolean> resultsMap = (Map<String, Boolean>) grantsMap;
        String[] keys = resultsMap.keySet().toArray(new String[0]);

        // Convert boolean values to int flags (0 = granted, -1 = denied)
        ArrayList<Boolean> values = new ArrayList<>(resultsMap.values());
        int[] grantResults = new int[values.size()];
        for (int i = 0; i < grantResults.length; i++) {
            // Each true becomes PERMISSION_GRANTED (0) and each false PERMISSION_DENIED (-1), so a
            // map of {A=true, B=false} gives [0, -1].
            grantResults[i] = values.get(i) ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED;
        }

        // Retrieve the next pending request for the Fragment
        androidx.fragment.app.N_2 fragmentManager = (androidx.fragment.app.N_2) this.target;
        // Takes the oldest pending request; pollFirst returns null when the queue is empty, which
        // triggers the warning below.
        I_2 request = (I_2) fragmentManager.E.pollFirst();

        if (request == null) {
            Log.w("FragmentManager",
                    "No permissions were requested for " + this);
        } else {
            // Look up the owner of the request
            String owner = request.l;
            // The owner key is looked up in the fragment manager's c store, and a missing entry
            // produces a warning.
            if (fragmentManager.c.j(owner) == null) {
                Log.w("FragmentManager",
                        "Permission request result delivered for unknown Fragment " + owner);
            }
        }
    }

    @Override
    public int getParentEnd() {
        LayoutManager layoutManager = (LayoutManager) this.target;
        return layoutManager.height - layoutManager.getPaddingBottom();
    }

    @Override
    public int getParentStart() {
        // The top edge of the content area is just the top padding.
        return ((LayoutManager) this.target).getPaddingTop();
    }

    @Override
    public int getChildEnd(View view) {
        ViewGroup.MarginLayoutParams marginParams =
                (ChildLayoutParams) view.getLayoutParams();
        LayoutManager layoutManager = (LayoutManager) this.target;

        Rect decorRect = ((ChildLayoutParams) view.getLayoutParams()).decorInsets;
        int bottom = view.getBottom();
        int offsetDecor = decorRect.bottom;
        int bottomMargin = marginParams.bottomMargin;

        return bottom + offsetDecor + bottomMargin;
    }

    @Override
    public void onNetworkResponse(String reqId, int statusCode, IOException error,
                  byte[] body, Map headers) {
        UploadHandler listener = (UploadHandler) this.target;
        listener.onUploadComplete(true, statusCode, error, body);
    }

    @Override
    public boolean onMenuItemSelected(MenuTree menu, MenuItem item) {
        boolean selected = false;
        MenuItemClickListener itemListener = ((ActionMenuView) this.target).K;
        if (itemListener != null) {
            Iterator<androidx.fragment.app.E_2> iterator =
                    ((CopyOnWriteArrayList) ((Toolbar) ((ListenerAdapter) itemListener).target).R.n).iterator();
            while (iterator.hasNext()) {
                if (((androidx.fragment.app.E_2) iterator.next()).a.o()) {
                    selected = true;
                    break;
                }
            }
        }
        return selected;
    }

    @Override
    public int getChildStart(View view) {
        ViewGroup.MarginLayoutParams marginParams =
                (ChildLayoutParams) view.getLayoutParams();
        LayoutManager layoutManager = (LayoutManager) this.target;

        Rect decorRect = ((ChildLayoutParams) view.getLayoutParams()).decorInsets;
        int top = view.getTop();
        int offsetDecor = decorRect.top;
        int topMargin = marginParams.topMargin;

        return top - offsetDecor - topMargin;
    }

    @Override
    public Object get(TaskImpl lazyList) {
        // Copy the target list
        ArrayList<Object> converted = new ArrayList<>();
        // The copy is a separate list, so later changes to the target list do not affect what the
        // result is built from.
        converted.addAll((List<?>) this.target);

        // Build the result via helper method
        return ConnectionTimings.fromList(converted);
    }

    /**
     * Serializes data to JSON and returns it.
     */
    public String toJsonString(Object data) {
        StringWriter buffer = new StringWriter();
        try {
            // The target must be a JsonEncoderConfig, whose encoders and null-handling flag
            // configure the writer.
            JsonEncoderConfig config = (JsonEncoderConfig) this.target;
            JsonEncoderContext writer = new JsonEncoderContext(
                    buffer,
                    config.objectEncoders,
                    config.valueEncoders,
                    config.fallbackEncoder,
                    config.ignoreNullValues
            );
            // The writer encodes into buffer, and the returned text is whatever reached the buffer
            // before any IOException.
            writer.add(data);
            writer.close();
            writer.jsonWriter.flush();
        } catch (IOException ignored) {
            // shouldn't encounter I/O errors writing to a StringWriter
        }
        return buffer.toString();
    }

    public void onTypefaceLoaded(Typeface typeface) {
        TextHelper textHelper = (TextHelper) this.target;
        // The text is recalculated only when applyTypeface reports true.
        if (textHelper.applyTypeface(typeface)) {
            textHelper.recalculate(false);
        }
    }

    /**
     * Returns null on any failure, including an unset service holder, a failed request or a null
     * body, because every exception is caught and logged.
     */
    public String fetchAccessToken() {
        Timber.d("Fetch access token");
        String token = null;

        try {
            RemoteServiceHolder service = RemoteServices.remoteServiceHolder;
            if (service == null) {
                Intrinsics.throwUninitializedPropertyAccessException("remoteServiceHolder");
                throw null;
            }

            PreferencesStore store = (PreferencesStore) this.target;
            String anonToken = store.sharedPreferences.getString("anonymous_token", null);
            // When no anonymous token is stored, string concatenation makes the header "Bearer
            // null".
            String bearerToken = "Bearer " + anonToken;

            String url = "https://api.service.example/rest/v1/security/tokens/accs";
            Object data = service.getAccessToken(bearerToken, url, RequestOptions.accessTokenRequest).execute().body;
            Intrinsics.checkNotNull(data);
            GetAccessTokenResponse tokenResponse = (GetAccessTokenResponse) data;

            token = tokenResponse.getValue();
            Timber.d("Access token fetched");
        } catch (Exception e) {
            Timber.d(e, "Access token error");
        }

        return token;
    }

    @Override
    public InsetsCompat onApplyInsets(View view, InsetsCompat windowInsetsCompat) {
        CollapsingToolbarLayout layout = (CollapsingToolbarLayout) this.target;
        WeakHashMap viewMap = ViewHelper.viewMap;
        // The insets are kept only when the layout fits system windows; otherwise null is stored,
        // which still counts as a change if non-null insets were held.
        InsetsCompat insets = SystemWindowHelper.getFitsSystemWindows(layout) ? windowInsetsCompat : null;
        // Check if the incoming insets are equal to the current insets
        if (!ObjectsCompat.equals(layout.L_3, insets)) {
            // Update the stored insets and request a new layout pass
            layout.L_3 = insets;
            // A layout pass is requested only when the stored insets actually change.
            layout.requestLayout();
        }
        // Return the insets with the system window insets consumed
        return windowInsetsCompat.impl.consumeSystemWindowInsets();
    }

    public int getSideSheetInset() {
        SideSheetBehavior sheetBehavior = (SideSheetBehavior) this.target;
        // Clamped at zero, for example 500 - 300 - 50 gives 150, while any negative result becomes
        // 0.
        return Math.max(0, sheetBehavior.m - sheetBehavior.l - sheetBehavior.n);
    }

    public Boolean getSessionsEnabledFlag() {
        BaseBundle metadata = (Bundle) this.target;
        // Returns null when the key is absent, so callers can tell an unset flag apart from an
        // explicit false.
        if (metadata.containsKey("firebase_sessions_enabled")) {
            return metadata.getBoolean("firebase_sessions_enabled");
        }
        // Value not found → return null
        return null;
    }

    public MultiAdapter(Invokable function) {
        // The function must be a Lambda, otherwise this cast throws.
        this.target = (Lambda) function;
    }

    /**
     * Leaves target null until registerHandler or a direct assignment sets it.
     */
    public MultiAdapter() {}
}
