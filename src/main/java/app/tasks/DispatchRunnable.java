/*
 * Runs one of many unrelated small jobs chosen by kind, and each case casts target to the type it
 * expects. The jobs are: marking a worker thread, draining a task runner, upload scheduling,
 * background and startup handling for a measurement service, trigger registration, cancel
 * callbacks, tunnel state and proxy setup, bottom-sheet settling, list auto-scroll, drag reset,
 * keyboard display, fragment and menu callbacks, fetch scheduling, session tracking, scrollbar
 * fading and a one-second timer tick. Cases 1 and 10 hand this same instance back to an executor
 * or to the view's animation queue, so it keeps running. Nothing is shared between cases except
 * target.
 */
package app.tasks;

import measurement.BackgroundEvent;
import measurement.EventLog;
import measurement.LifecycleTracker;
import measurement.LongPreference;
import measurement.MeasurementHost;
import measurement.MeasurementRunnable;
import measurement.MeasurementService;
import measurement.MetadataStore;
import measurement.ServiceCallbacks;
import measurement.ServiceComponent;
import measurement.ServicePreferences;
import measurement.SessionTimer;
import measurement.TriggerRegistrar;
import measurement.UploadBatcher;
import measurement.UploadComponent;
import measurement.UploadScheduler;

import viewcompat.ViewStates;

import kotlin.jvm.internal.Intrinsics;

import app.lifecycle.ForegroundTracker;
import app.lifecycle.SessionHost;
import app.lifecycle.TrackerConfig;
import app.lifecycle.WorkerMessages;
import app.tasks2.CancelListener;
import app.tasks2.GuardedListener;
import app.tasks2.Task;
import app.util.ViewUtils;
import timing.ConnectionTimings;
import widget.PressableView;

import android.animation.ValueAnimator;
import android.os.Bundle;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;

import widget.ActionMenuView;
import widget.Toolbar;
import androidx.fragment.app.N_2;
import recycler.StaggeredGridLayoutManager;

import com.google.android.gms.internal.measurement.G1_2;
import com.google.android.gms.internal.measurement.j4_2;
import sheet.BottomSheetBehavior;
import com.obdelix.android.ui.screen.home.view.TimerView;

import java.util.Date;
import java.util.WeakHashMap;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.logging.Level;

import org.json.JSONException;
import org.json.JSONObject;

public final class DispatchRunnable implements Runnable {

    // Selects which action run() performs on the target.
    public final int kind;
    /**
     * Each case casts this to its own expected type, so a target of another type makes run() throw
     * ClassCastException.
     */
    public Object target;

    /**
     * Target stays null until it is assigned through the public field, and every case casts and
     * uses it.
     */
    public DispatchRunnable(int kind) {
        this.kind = kind;
    }

    public DispatchRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Builds the startup job, kind 4, for the given service.
     */
    public DispatchRunnable(MeasurementService service, startup.StartupParams params) {
        this.kind = 4;
        this.target = service;
    }

    /**
     * Builds the upload-scheduling job, kind 2, for the given scheduler.
     */
    public DispatchRunnable(UploadScheduler scheduler, boolean flag) {
        this.kind = 2;
        this.target = scheduler;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                ((ThreadLocal) ((threading.WorkerThreadMarker) target).onWorkerThread).set(Boolean.TRUE);
                return;
            case 1:
                // Keeps taking tasks from the runner until awaitTaskToRun returns null, which ends
                // this job. The runner's monitor is held only while a task is picked, not while it
                // runs.
                while (true) {
                    scheduling.TaskRunner runner = (scheduling.TaskRunner) target;
                    scheduling.QueuedTask task;
                    synchronized (runner) {
                        task = runner.awaitTaskToRun();
                    }
                    if (task == null) {
                        return;
                    }
                    scheduling.TaskQueue queue = task.queue;
                    Intrinsics.checkNotNull(queue);
                    scheduling.TaskRunner taskRunner = (scheduling.TaskRunner) target;
                    boolean loggable = scheduling.TaskRunner.logger.isLoggable(Level.FINE);
                    // -1 is only a placeholder. The start time is taken only when FINE logging is
                    // on, and every duration below is computed under the same loggable check.
                    long nanoTime = -1;
                    if (loggable) {
                        backend.ExecutorBackend loggingBackend = queue.taskRunner.backend;
                        nanoTime = System.nanoTime();
                        ViewUtils.logMessage(task, queue, "starting");
                    }

                    try {
                        scheduling.TaskRunner.runTask(taskRunner, task);
                    } catch (Throwable th) {
                        try {
                            ((ThreadPoolExecutor) taskRunner.backend.executor).execute(this);
                            throw th;
                        } finally {
                            if (loggable) {
                                backend.ExecutorBackend loggingBackend = queue.taskRunner.backend;
                                String failedMessage = Intrinsics.stringPlus("failed a run in ", ViewUtils.formatDuration(System.nanoTime() - nanoTime));
                                ViewUtils.logMessage(task, queue, failedMessage);
                            }
                        }
                    }
                    if (loggable) {
                        backend.ExecutorBackend loggingBackend = queue.taskRunner.backend;
                        String finishedMessage = Intrinsics.stringPlus("finished run in ", ViewUtils.formatDuration(System.nanoTime() - nanoTime));
                        ViewUtils.logMessage(task, queue, finishedMessage);
                    }
                }
            case 2: 
                ((UploadScheduler) target).service.scheduleUploads();
                return;
            case 3: 
                // Runs on the worker thread when the app goes to the background. It logs the
                // change and sets both the persisted backgrounded flag and the in-memory flag.
                // Unless the config is standalone, it cancels the session timer and records the
                // session using the event's elapsedRealtime.
                BackgroundEvent backgroundEvent = (BackgroundEvent) target;
                G1_2 client = backgroundEvent.client;
                ((LifecycleTracker) client.n).checkOnWorkerThread();
                LifecycleTracker lifecycleTracker = (LifecycleTracker) client.n;
                lifecycleTracker.log().infoLog.log("Application going to the background");
                lifecycleTracker.prefs().backgroundedFlag.set(true);
                lifecycleTracker.checkOnWorkerThread();
                lifecycleTracker.backgrounded = true;
                MeasurementHost measurementHost = (MeasurementHost) lifecycleTracker.host;
                if (!measurementHost.config.isStandalone()) {
                    SessionTimer sessionTimer = lifecycleTracker.sessionTimer;
                    sessionTimer.timer.cancel();
                    sessionTimer.recordSession(false, false, backgroundEvent.elapsedRealtime);
                }
                j4_2.m.get();
                // Exactly one of two things happens. With LOG_BACKGROUND_TIMESTAMP enabled, only
                // the verbose timestamp line is logged. Otherwise an "_ab" event with origin
                // "auto" and an empty Bundle is logged at the event's timestamp.
                if (measurementHost.config.isEnabled(null, measurement.Flags.LOG_BACKGROUND_TIMESTAMP)) {
                    lifecycleTracker.log().verboseLog.logValue("Application backgrounded at: timestamp_millis", Long.valueOf(backgroundEvent.timestampMillis));
                    return;
                } else {
                    lifecycleTracker.events().logEvent(backgroundEvent.timestampMillis, new Bundle(), "auto", "_ab");
                    return;
                }
            case 4:
                // Startup on the worker thread. Each component is initialized before it is stored
                // on the service, in a fixed order. A shortfall of initializedComponents against
                // totalComponents is only logged as an error: startup still sets initialized to
                // true and goes on.
                MeasurementService service = (MeasurementService) target;
                service.worker().checkOnWorkerThread();
                ServiceCallbacks callbacks = new ServiceCallbacks(service);
                service.callbacks = callbacks;
                measurement.LocalDatabase database = new measurement.LocalDatabase(service);
                database.initialize();
                service.database = database;
                measurement.ServiceConfig serviceConfig = service.config();
                MetadataStore metadataStore = service.metadataStore;
                guard.Guard.notNull(metadataStore);
                serviceConfig.metadataStore = metadataStore;
                ServicePreferences preferences = new ServicePreferences(service);
                preferences.initialize();
                service.preferences = preferences;
                UploadBatcher uploadBatcher = new UploadBatcher(service);
                uploadBatcher.initialize();
                service.uploadBatcher = uploadBatcher;
                ServiceComponent serviceComponent = new ServiceComponent(service, 1);
                serviceComponent.initialize();
                service.serviceComponent = serviceComponent;
                UploadComponent uploadComponent = new UploadComponent(service);
                uploadComponent.initialize();
                service.uploadComponent = uploadComponent;
                service.uploadScheduler = new UploadScheduler(service);
                if (service.initializedComponents != service.totalComponents) {
                    EventLog eventLog = service.log();
                    Integer initializedCount = Integer.valueOf(service.initializedComponents);
                    Integer totalCount = Integer.valueOf(service.totalComponents);
                    eventLog.errorLog.logValues(initializedCount, totalCount, "Not all upload components initialized");
                }
                service.initialized = true;
                service.worker().checkOnWorkerThread();
                measurement.LocalDatabase openedDatabase = service.database;
                MeasurementService.requireInitialized(openedDatabase);
                openedDatabase.open();
                ServicePreferences servicePreferences = service.preferences;
                // A firstRunTime of 0 means it was never recorded. It is set once to the current
                // wall-clock time, and later runs keep that value.
                if (servicePreferences.firstRunTime.get() == 0) {
                    LongPreference firstRunTime = servicePreferences.firstRunTime;
                    service.clock().getClass();
                    firstRunTime.set(System.currentTimeMillis());
                }
                service.scheduleUploads();
                return;
            case 5: 
                MeasurementHost host = (MeasurementHost) target;
                measurement.MeasurementUtils utils = host.utils;
                MeasurementHost.checkInitialized(utils);
                utils.checkOnWorkerThread();
                // Only eligibility status 1 starts registration, on a new thread running
                // MeasurementRunnable kind 3 with the registrar as its target. Any other status
                // logs a warning and registers nothing.
                if (utils.eligibilityStatus() == 1) {
                    TriggerRegistrar registrar = host.triggerRegistrar;
                    MeasurementHost.checkRegistered(registrar);
                    MeasurementRunnable runnable = new MeasurementRunnable(3);
                    runnable.target = registrar;
                    new Thread(runnable).start();
                    return;
                }
                EventLog hostLog = host.log;
                MeasurementHost.checkLogReady(hostLog);
                hostLog.warningLog.log("registerTrigger called but app not eligible");
                return;
            case 6: 
                // The listener is read and invoked while the lock is held, so the callback itself
                // runs under the lock. A null listener makes this a no-op.
                synchronized (((GuardedListener) target).lock) {
                    CancelListener cancelListener = (CancelListener) ((GuardedListener) target).listener;
                    if (cancelListener != null) {
                        cancelListener.onCanceled();
                    }
                }
                return;
            case 7: 
                vpn.ConnectionStateMachine stateMachine = (vpn.ConnectionStateMachine) target;
                // Only state 2 advances, to 3. targetState moves along only when it also pointed
                // at 2, and then the listener is told the new status code once. Any other state
                // leaves everything untouched.
                if (stateMachine.state == 2) {
                    stateMachine.state = 3;
                    if (stateMachine.targetState == 2) {
                        stateMachine.targetState = 3;
                    }
                    vpn.StateListener stateListener = stateMachine.listener;
                    int statusCode = stateMachine.statusCode();
                    ((vpn.TunnelController) stateListener).onStateChanged(statusCode);
                    return;
                }
                return;
            case 8: 
                // Points the tunnel's proxy at port 9050 on the loopback address, then registers
                // its proxyObserver with the ServiceLocator singleton.
                String port = Integer.toString(9050);
                vpn.TunnelController tunnelController = (vpn.TunnelController) target;
                tunnelController.configureProxy(3, "127.0.0.1", port, false);
                registry.ServiceLocator.getInstance().register(tunnelController.proxyObserver);
                return;
            case 9: 
                sheet.SettleTracker settleTracker = (sheet.SettleTracker) target;
                // Marks this settle runnable as no longer pending before deciding whether to
                // continue.
                settleTracker.posted = false;
                BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) settleTracker.behavior;
                drag.DragHelper dragHelper = bottomSheetBehavior.M_3;
                // While the drag helper still reports settling, settling continues toward
                // targetState. Once it stops, or when there is no helper, targetState is passed to
                // B only if L_3 equals 2.
                if (dragHelper == null || !dragHelper.continueSettling()) {
                    int sheetState = bottomSheetBehavior.L_3;
                    if (sheetState == 2) {
                        bottomSheetBehavior.B(settleTracker.targetState);
                        return;
                    }
                    return;
                }
                settleTracker.continueSettlingTo(settleTracker.targetState);
                return;
            case 10: 
                autoscroll.AutoScroller autoScroller = (autoscroll.AutoScroller) target;
                if (autoScroller.animating) {
                    boolean needsReset = autoScroller.needsReset;
                    autoscroll.ScrollAnimator scroller = autoScroller.scroller;
                    // A reset restarts the ramp: the start and last times become now, stopTime -1
                    // means no stop has been requested, and stopValue starts at 0.5.
                    if (needsReset) {
                        autoScroller.needsReset = false;
                        long currentAnimationTimeMillis = AnimationUtils.currentAnimationTimeMillis();
                        scroller.startTime = currentAnimationTimeMillis;
                        scroller.stopTime = -1;
                        scroller.lastTime = currentAnimationTimeMillis;
                        scroller.stopValue = 0.5f;
                    }
                    // After a stop has been requested, animation ends once the ramp-down period
                    // has fully passed beyond stopTime.
                    if (scroller.stopTime > 0 && AnimationUtils.currentAnimationTimeMillis() > scroller.stopTime + scroller.rampDownDuration) {
                        autoScroller.animating = false;
                        return;
                    }
                    if (autoScroller.shouldAnimate()) {
                        boolean needsCancel = autoScroller.needsCancel;
                        View view = autoScroller.target;
                        // A one-off ACTION_CANCEL at 0,0 makes the target view drop any touch
                        // gesture in progress before scrolling starts.
                        if (needsCancel) {
                            autoScroller.needsCancel = false;
                            long uptimeMillis = SystemClock.uptimeMillis();
                            MotionEvent cancelEvent = MotionEvent.obtain(uptimeMillis, uptimeMillis, MotionEvent.ACTION_CANCEL, 0.0f, 0.0f, 0);
                            view.onTouchEvent(cancelEvent);
                            cancelEvent.recycle();
                        }
                        // A lastTime of 0 means the scroller was never started, so no delta can be
                        // measured from it.
                        if (scroller.lastTime == 0) {
                            throw new RuntimeException("Cannot compute scroll delta before calling start()");
                        }
                        long now = AnimationUtils.currentAnimationTimeMillis();
                        float value = scroller.getValueAt(now);
                        long elapsed = now - scroller.lastTime;
                        scroller.lastTime = now;
                        // The factor 4v(1 - v) is 0 at v = 0 and v = 1 and peaks at 1 when v =
                        // 0.5. For example, 16 ms elapsed, v = 0.5 and velocity 2 scroll by 16 × 1
                        // × 2 = 32 pixels, truncated to an int.
                        autoscroll.ListScrolling.scrollListBy(autoScroller.list, (int) (elapsed * (value * 4.0f + -4.0f * value * value) * scroller.velocity));
                        WeakHashMap weakHashMap = ViewStates.cache;
                        // Re-posting this same instance for the next animation frame keeps
                        // scrolling going until one of the exits above clears animating.
                        viewcompat.ViewAnimations.postOnAnimation(view, this);
                        return;
                    }
                    autoScroller.animating = false;
                    return;
                }
                return;
            case 11: 
                ((drag.DragHelper) target).setDragState(0);
                return;
        
            case 12: 
                View inputView = (View) target;
                ((InputMethodManager) inputView.getContext().getSystemService("input_method")).showSoftInput(inputView, InputMethodManager.SHOW_IMPLICIT);
                return;
            case 13: 
                try {
                    androidx.activity.g.g((base.BaseActivity) target);
                    return;
                } catch (IllegalStateException e) {
                    // Only the "after onSaveInstanceState" error is swallowed, so a call that
                    // arrives after state was saved is dropped. Any other IllegalStateException is
                    // rethrown.
                    if (!TextUtils.equals(e.getMessage(), "Can not perform this action after onSaveInstanceState")) {
                        throw e;
                    }
                    return;
                }
            case 14: 
                androidx.fragment.app.n_2 dialogFragment = (androidx.fragment.app.n_2) target;
                dialogFragment.l0_3.onDismiss(dialogFragment.t0);
                return;
            case 15: 
                androidx.fragment.app.u_2 fragment = (androidx.fragment.app.u_2) target;
                if (fragment.T != null) {
                    fragment.g().getClass();
                    return;
                }
                return;
            case 16: 
                ((N_2) target).y(true);
                return;
            case 17: 
                fetch.FetchScheduler fetchScheduler = (fetch.FetchScheduler) target;
                if (!fetchScheduler.isEnabled()) {
                    return;
                }
                fetch.FetchBackoff backoff = fetchScheduler.backoffMetadata.getBackoff();
                fetchScheduler.clock.getClass();
                // While the current time is before the stored backoff end, the fetch is deferred
                // through retryLater instead of running.
                if (new Date(System.currentTimeMillis()).before(backoff.backoffEndTime)) {
                    fetchScheduler.retryLater();
                    return;
                }
                // The id and token are requested together. The fetch continuation runs on the
                // executor after the combined task of both completes, and then a listener is
                // attached, also on the executor, for when the resulting fetch task completes.
                Task[] pendingTasks = new Task[1];
                Task[] sourceTasks = new Task[2];
                identity.IdProvider idProvider = (identity.IdProvider) fetchScheduler.idProvider;
                Task idTask = sourceTasks[0] = idProvider.getId();
                Task tokenTask = sourceTasks[1] = idProvider.getToken();
                Task combinedTask = ConnectionTimings.whenAllComplete(sourceTasks);
                fetch.FetchContinuation continuation = new fetch.FetchContinuation(fetchScheduler, idTask, tokenTask, 0);
                ScheduledExecutorService executor = fetchScheduler.executor;
                Task fetchTask = pendingTasks[0] = combinedTask.continueWithTask(executor, continuation);
                ConnectionTimings.whenAllComplete(pendingTasks).addOnCompleteListener(executor, new androidx.fragment.app.d(fetchScheduler, 5, fetchTask));
                return;
            case 18: 
                PressableView pressableView = (PressableView) target;
                // pendingRunnable is cleared before the drawable state is refreshed, so the
                // refresh runs with no runnable recorded.
                pressableView.pendingRunnable = null;
                pressableView.drawableStateChanged();
                return;
            case 19: 
                // The overflow menu is shown only when both the toolbar's menu view and its
                // presenter exist; otherwise nothing happens.
                ActionMenuView actionMenuView = ((Toolbar) target).l;
                if (actionMenuView != null) {
                    widget.MenuPresenter menuPresenter = actionMenuView.E;
                    if (menuPresenter != null) {
                        menuPresenter.showOverflowMenu();
                        return;
                    }
                    return;
                }
                return;
            case 20:
                ForegroundTracker foregroundTracker = (ForegroundTracker) target;
                SessionHost sessionHost = foregroundTracker.host;
                // Acts only when the tracker was resumed and is now paused, and clears wasResumed
                // so the same pause is handled once.
                if (foregroundTracker.wasResumed && foregroundTracker.paused) {
                    foregroundTracker.wasResumed = false;
                    try {
                        double sessionLength = System.currentTimeMillis() - ForegroundTracker.lastForegroundTime;
                        TrackerConfig trackerConfig = foregroundTracker.settings;
                        // Session length is measured from the static lastForegroundTime. It counts
                        // only inside [minSessionDuration, maxSessionDuration) and only while
                        // session tracking is on.
                        if (sessionLength >= trackerConfig.minSessionDuration && sessionLength < trackerConfig.maxSessionDuration && sessionHost.trackSessions) {
                            // Converts milliseconds to seconds with one decimal place. For
                            // example, 12345 ms gives 12.345 s; times 10 is 123.45, rounded to
                            // 123, divided by 10 is 12.3.
                            double roundedSeconds = Math.round(sessionLength / 1000.0d * 10.0d) / 10.0d;
                            JSONObject sessionEvent = new JSONObject();
                            sessionEvent.put("$ae_session_length", roundedSeconds);
                            sessionHost.people.increment("$ae_total_app_sessions", 1.0d);
                            sessionHost.people.increment("$ae_total_app_session_length", roundedSeconds);
                            sessionHost.track("$ae_session", sessionEvent, true);
                        }
                    } catch (JSONException jsonException) {
                        jsonException.printStackTrace();
                    }
                    // When flushing on background is configured and the user has not opted out, a
                    // Message with what = 2, arg1 = 0 and the host's token is run directly through
                    // the worker.
                    if (sessionHost.config.flushOnBackground && !sessionHost.hasOptedOut()) {
                        WorkerMessages messages = sessionHost.messages;
                        messages.getClass();
                        Message message = Message.obtain();
                        message.what = 2;
                        message.obj = sessionHost.token;
                        message.arg1 = 0;
                        messages.worker.runMessage(message);
                    }
                    return;
                }
                return;
            case 21: 
                scrollbar.ScrollbarFader scrollbarFader = (scrollbar.ScrollbarFader) target;
                int animationState = scrollbarFader.animationState;
                ValueAnimator valueAnimator = scrollbarFader.animator;
                // State 1 cancels the running animation first, and state 2 goes straight on; any
                // other state returns unchanged. Both then become state 3 and fade from the
                // current animated value to 0 over 500 ms.
                if (animationState == 1) {
                    valueAnimator.cancel();
                } else if (animationState != 2) {
                    return;
                }
                scrollbarFader.animationState = 3;
                valueAnimator.setFloatValues((Float) valueAnimator.getAnimatedValue(), 0.0f);
                valueAnimator.setDuration(500);
                valueAnimator.start();
                return;
            case 22: 
                ((StaggeredGridLayoutManager) target).y0();
                return;
            default: 
                final TimerView timerView = (TimerView) target;
                // Each tick shows the current time and posts tickRunnable one second later. Once
                // running is false, the chain stops.
                if (timerView.running) {
                    timerView.updateTime(System.currentTimeMillis());
                    timerView.postDelayed(timerView.tickRunnable, 1000);
                    return;
                }
                return;
        }
    }
}
