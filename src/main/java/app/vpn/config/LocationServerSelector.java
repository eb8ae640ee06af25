/*
 * Coroutine body that picks one server for a location alias by weighted random choice. It reads
 * the location from the shared ServerCache.locations map and copies its server list. It then draws
 * a number between 1 and the weight total and walks the list until the running weight reaches it.
 * A null alias, an unknown location, an empty list or a walk that never reaches the number each
 * yields null.
 */
package app.vpn.config;

import app.domain.entities.LocationDomain;
import app.domain.entities.ServerDomain;
import app.util.ViewUtils;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.random.Random;
import kotlin.ranges.IntRange;

import kotlinx.coroutines.CoroutineScope;

import timber.log.Timber;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

public final class LocationServerSelector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String $alias;

    public LocationServerSelector(String alias, Continuation continuation) {
        super(2, continuation);
        this.$alias = alias;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Each call gets a fresh instance carrying the same alias; the value argument is not used.
        return new LocationServerSelector(this.$alias, continuation);
    }

    @Override
    public final Object invoke(Object scopeArg, Object continuation) {
        CoroutineScope scope = (CoroutineScope) scopeArg;
        return ((LocationServerSelector) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object resumeValue) {
        // A failed resume value is rethrown here before any lookup runs.
        ResultKt.throwOnFailure(resumeValue);
        String alias = this.$alias;
        Timber.d("getLocationServer: " + alias);
        if (alias == null) {
            return null;
        }
        LocationDomain domain = (LocationDomain) ((Map) ServerCache.locations).get(alias);
        if (domain == null) {
            return null;
        }
        // The loops below work on this copy rather than on the cached location's own list.
        List servers = CollectionsKt.toMutableList((Collection) domain.servers);
        if (!servers.isEmpty()) {
            int sum = 0;
            for (ServerDomain server : (List<ServerDomain>) servers) {
                sum += server.weight;
            }
            // With weights 3, 1 and 6 the range is 1..10; when every weight is 0 it is the empty
            // range 1..0.
            IntRange range = new IntRange(1, sum);
            Random random = Random.Default;
            int randomInt;
            try {
                // An IllegalArgumentException from drawing in the range is rethrown as
                // NoSuchElementException with the same message.
                randomInt = ViewUtils.nextIntInRange(random, range);
            } catch (IllegalArgumentException e) {
                throw new NoSuchElementException(e.getMessage());
            }
            // Weighted pick: the first server whose cumulative weight reaches the random value.
            ServerDomain result;
            Iterator iterator = servers.iterator();
            int cumulativeWeight = 0;
            while (true) {
                if (!iterator.hasNext()) {
                    result = null;
                    break;
                }
                result = (ServerDomain) iterator.next();
                cumulativeWeight += result.weight;
                // Continuing the 3, 1, 6 example: a draw of 1 to 3 selects the first server, 4 the
                // second, and 5 to 10 the third.
                if (randomInt <= cumulativeWeight) {
                    break;
                }
            }
            // result stays null only when the loop runs out of servers before the cumulative
            // weight reaches randomInt.
            if (result == null) {
                Timber.d("getLocationServer: " + alias + ", server list is empty. Returning...");
                return null;
            } else {
                Timber.d("getLocationServer: " + alias + ", server: " + result.host + " is reachable");
                return result;
            }
        } else {
            return null;
        }
    }
}
