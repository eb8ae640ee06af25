// Stand-in for play-services-measurement's long preference (not served): called members only; held in memory.
package measurement;

public class LongPreference {
    public long value;

    public long get() {
        return value;
    }

    public void set(long value) {
        this.value = value;
    }
}
