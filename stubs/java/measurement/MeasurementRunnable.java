// Stand-in for play-services-measurement's posted runnables (not served): called members only; runs nothing.
package measurement;

public class MeasurementRunnable implements Runnable {
    public final int kind;
    public Object target;

    public MeasurementRunnable(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
