/*
 * Receives the transport's scheduling outcome for one report and settles the caller's ResultSink.
 * A failure goes straight to fail. Otherwise, when the sender flagged the report as sent soon
 * after startup, a new thread runs a LatchRunnable given the sender and a one-count latch, while
 * this thread waits up to two seconds on that latch. complete is then called with the report task.
 */
package app.reporting;

import app.runnables.LatchRunnable;

import app.tasks.ReportTask;
import app.tasks.SharedExecutors;

import app.tasks2.ResultSink;

import app.transport.ScheduleCallback;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

public final class SendReportListener implements ScheduleCallback {
    public final RateLimitedReportSender sender;
    public final ResultSink callback;
    public final boolean awaitSendCompletion;
    public final ReportTask report;

    public SendReportListener(RateLimitedReportSender sender, ResultSink callback, boolean awaitSendCompletion, ReportTask reportTask) {
        this.sender = sender;
        this.callback = callback;
        this.awaitSendCompletion = awaitSendCompletion;
        this.report = reportTask;
    }

    @Override
    public final void onScheduled(Exception exception) {
        RateLimitedReportSender sender = this.sender;
        sender.getClass();
        ResultSink callback = this.callback;
        if (exception != null) {
            callback.fail(exception);
            return;
        }
        // complete is reached whether the latch was released or the two seconds ran out, since the
        // result of await is not checked.
        if (awaitSendCompletion) {
            CountDownLatch latch = new CountDownLatch(1);
            new Thread(new LatchRunnable(sender, 1, latch)).start();
            TimeUnit unit = TimeUnit.SECONDS;
            ExecutorService executor = SharedExecutors.common;
            boolean interrupted = false;
            // Wait up to two seconds for the latch, ignoring interrupts until the wait is over.
            try {
                long remainingNanos = unit.toNanos(2L);
                long deadline = System.nanoTime() + remainingNanos;
                while (true) {
                    try {
                        latch.await(remainingNanos, TimeUnit.NANOSECONDS);
                        break;
                    } catch (InterruptedException e) {
                        interrupted = true;
                        // After an interrupt the wait resumes with only the time left before the
                        // deadline; once that is zero or negative, await returns at once and the
                        // loop ends.
                        remainingNanos = deadline - System.nanoTime();
                    }
                }
            } finally {
                // The interrupt status is restored so code further up the call stack still sees
                // it.
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
            }
        }
        callback.complete(report);
    }
}
