/*
 * Writes each search query to the debug log through Timber. create builds a fresh instance with
 * arity 2 that holds the value. invoke casts the value to String, creates that instance and runs
 * invokeSuspend immediately with Unit.
 */
package app.location.jobs;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import timber.log.Timber;

public final class SearchQueryLogger extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only by create; it is null on an instance made directly through the constructor.
     */
    public Object query;

    public SearchQueryLogger(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        SearchQueryLogger searchQueryLogger = new SearchQueryLogger(2, continuation);
        searchQueryLogger.query = value;
        return searchQueryLogger;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        SearchQueryLogger searchQueryLogger = (SearchQueryLogger) create((String) value, (Continuation) continuation);
        Object unit = Unit.INSTANCE;
        searchQueryLogger.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        String query = (String) this.query;
        // A null query is logged as "Search query: null" because of string concatenation.
        Timber.d("Search query: " + query);
        return Unit.INSTANCE;
    }
}
