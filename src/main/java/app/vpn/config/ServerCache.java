package app.vpn.config;

import app.collections.ImmutableEmptyMap;

/**
 * Process-wide mutable state. serverCache is read as a Map keyed by location alias and starts
 * empty.
 */
public abstract class ServerCache {
    public static long lastLoadedMillis = 0;
    public static Object serverCache = ImmutableEmptyMap.INSTANCE;
}
