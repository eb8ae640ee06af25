/*
 * Paces crash report delivery: sendReport wraps a report task in a highest-priority event and
 * schedules it on the transport, attaching a SendReportListener that settles the caller's
 * ResultSink. The limits from RateLimitSettings size a single-thread executor and its bounded
 * queue, and calculateLevel derives a level from how long that queue has stayed full or not full.
 * Reports sent within two seconds of construction are flagged so the listener waits briefly before
 * completing.
 */
package app.reporting;

import app.crash.CrashReport;

import app.delivery.EventTransport;

import app.ratelimit.RateLimitSettings;

import app.settings.SettingsProvider;

import app.tasks.ReportTask;

import app.tasks2.ResultSink;

import app.transport.EventPriority;
import app.transport.PrioritizedEvent;

import android.os.SystemClock;
import android.util.Log;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class RateLimitedReportSender {
    public final double maxLevel;
    public final double levelDecayRate;
    public final long refillIntervalMillis;
    public final EventTransport transport;
    public final SettingsProvider settingsProvider;
    public final long startElapsedMillis;
    public final int queueCapacity;
    public final ArrayBlockingQueue sendQueue;
    public final ThreadPoolExecutor sendExecutor;
    public int currentLevel;
    public long lastChangeMillis;

    public RateLimitedReportSender(EventTransport transport, RateLimitSettings rateLimitConfig, SettingsProvider settingsProvider) {
        this.maxLevel = rateLimitConfig.maxLevel;
        this.levelDecayRate = rateLimitConfig.levelDecayRate;
        // Seconds become milliseconds here; calculateLevel divides by this value, so a zero
        // interval makes that division throw ArithmeticException.
        this.refillIntervalMillis = rateLimitConfig.refillIntervalSeconds * 1000L;
        this.transport = transport;
        this.settingsProvider = settingsProvider;
        this.startElapsedMillis = SystemClock.elapsedRealtime();
        // The fractional part of maxLevel is dropped, e.g. 4.7 gives a capacity of 4;
        // ArrayBlockingQueue rejects a capacity below 1 with IllegalArgumentException.
        this.queueCapacity = (int) maxLevel;
        this.sendQueue = new ArrayBlockingQueue(queueCapacity);
        // One core and one maximum thread share sendQueue as the work queue, so tasks run one at a
        // time and at most queueCapacity tasks wait behind the running one.
        this.sendExecutor = new ThreadPoolExecutor(1, 1, 0L, TimeUnit.MILLISECONDS, sendQueue);
        this.currentLevel = 0;
        this.lastChangeMillis = 0L;
    }

    public final int calculateLevel() {
        if (lastChangeMillis == 0L) {
            lastChangeMillis = System.currentTimeMillis();
        }
        // Counts whole refill intervals since the last change, e.g. 150000 ms elapsed at a 60000
        // ms interval gives 2. A full queue adds them to the level (3 becomes 5, capped at 100);
        // otherwise they are subtracted (3 becomes 1, floored at 0).
        int newLevel = (int) ((System.currentTimeMillis() - lastChangeMillis) / refillIntervalMillis);
        if (sendQueue.size() == queueCapacity) {
            newLevel = Math.min(100, currentLevel + newLevel);
        } else {
            newLevel = Math.max(0, currentLevel - newLevel);
        }
        // The timestamp moves only when the level changes, so the leftover part of an interval
        // (30000 ms in the example above) is dropped then, while an unchanged level keeps
        // accumulating elapsed time.
        if (currentLevel != newLevel) {
            currentLevel = newLevel;
            lastChangeMillis = System.currentTimeMillis();
        }
        return newLevel;
    }

    public final void sendReport(ReportTask reportTask, ResultSink callback) {
        String reportLogMessage = "Sending report through Google DataTransport: " + reportTask.reportId;
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", reportLogMessage, null);
        }
        // elapsedRealtime is monotonic, so this measures true time since construction even if the
        // wall clock is changed.
        boolean shouldAwait = SystemClock.elapsedRealtime() - startElapsedMillis < 2000L;
        EventPriority transportContext = EventPriority.HIGHEST;
        CrashReport reportEvent = reportTask.report;
        PrioritizedEvent transportEvent = new PrioritizedEvent(reportEvent, transportContext);
        SendReportListener listener = new SendReportListener(this, callback, shouldAwait, reportTask);
        transport.schedule(transportEvent, listener);
    }
}
