// Stand-in for Crashlytics' forced-send thread body (not served): there is no transport to flush
// here, so it only releases the waiting sender.
package app.runnables;

import app.reporting.RateLimitedReportSender;

import java.util.concurrent.CountDownLatch;

public final class LatchRunnable implements Runnable {
    public final RateLimitedReportSender sender;
    public final CountDownLatch latch;

    public LatchRunnable(RateLimitedReportSender sender, int kind, CountDownLatch latch) {
        this.sender = sender;
        this.latch = latch;
    }

    @Override
    public void run() {
        latch.countDown();
    }
}
