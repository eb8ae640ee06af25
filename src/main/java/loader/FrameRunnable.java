/*
 * Adapts a Runnable to Choreographer.FrameCallback, running it on the frame it was posted for and
 * ignoring the frame time.
 */
package loader;

import android.view.Choreographer;

public final class FrameRunnable implements Choreographer.FrameCallback {
    public final Runnable task;

    public FrameRunnable(Runnable task) {
        this.task = task;
    }

    @Override
    public void doFrame(long frameTimeNanos) {
        task.run();
    }
}
