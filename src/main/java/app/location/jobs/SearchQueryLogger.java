package app.location.jobs;

import timber.log.Timber;
import kotlin.ResultKt;
import kotlin.Unit;


/**
 * Coroutine that logs each search query it receives.
 */
public final class SearchQueryLogger extends S3.i_2 implements Y3.p_2 {
    public Object query;

    public SearchQueryLogger(int arity, Q3.d continuation) {
        super(arity, continuation);
    }

    @Override
    public final Q3.d b(Q3.d continuation, Object value) {
        // Each value gets its own instance holding that query.
        SearchQueryLogger searchQueryLogger = new SearchQueryLogger(2, continuation);
        searchQueryLogger.query = value;
        return searchQueryLogger;
    }

    @Override
    public final Object g(Object value, Object continuation) {
        SearchQueryLogger searchQueryLogger = (SearchQueryLogger) b((Q3.d) continuation, (String) value);
        Object unit = Unit.INSTANCE;
        searchQueryLogger.k(unit);
        return unit;
    }

    @Override
    public final Object k(Object result) {
        ResultKt.throwOnFailure(result);
        String query = (String) this.query;
        // A null query is passed through to the log helper unchanged.
        Timber.d("Search query: " + query);
        return Unit.INSTANCE;
    }
}
