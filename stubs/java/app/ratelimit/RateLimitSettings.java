// Stand-in for Crashlytics' on-demand report rate-limit settings (not served): called members only.
package app.ratelimit;

public class RateLimitSettings {
    public double maxLevel;
    public double levelDecayRate;
    public long refillIntervalSeconds;
}
