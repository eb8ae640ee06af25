package app.vpn.config;

import kotlin.collections.MapsKt;
import app.domain.entities.LocationDomain;
import app.domain.entities.ServerDomain;

import kotlin.Unit;

import java.util.Map;

/**
 * Process-wide mutable state. serverCache is read as a Map keyed by location alias and starts
 * empty.
 */
public abstract class ServerCache {
    public static long lastUpdated = 0;
    public static Map<String, LocationDomain> locations = MapsKt.emptyMap();

    /** One of the alias's servers, picked at random by weight (LocationServerSelector); null if none. */
    public static ServerDomain fetchServerFor(String alias) {
        return (ServerDomain) new LocationServerSelector(alias, null).invokeSuspend(Unit.INSTANCE);
    }
}
