package app.location.jobs;

/**
 * Continuation that resumes the owner's suspended call after it suspended.
 */
public final class StateFlowContinuation extends S3.c_2 {
    public Object result;
    public int label;
    public final T.s_2 owner;

    public StateFlowContinuation(T.s_2 owner, Q3.d continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object k(Object result) {
        this.result = result;
        // The sign bit marks this as a resumed call, so the owner continues rather than
        // restarting.
        this.label |= Integer.MIN_VALUE;
        return this.owner.a(null, this);
    }
}
