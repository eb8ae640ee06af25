// Stand-in for play-services-basement's BackgroundDetector.BackgroundStateChangeListener under its
// obfuscated name and method: called members only.
package lifecycle;

public interface a_2 {
    void a(boolean isBackground);
}
