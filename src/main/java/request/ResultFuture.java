package request;

import delivery.ResultValue;

import java.util.concurrent.Future;

/**
 * A Future that can also be handed a result for a request.
 */
public interface ResultFuture extends Future {

    /**
     * Delivers the result for the given request.
     *
     * @param request the request
     * @param result  the result value
     */
    void deliverResult(Request request, ResultValue result);
}
