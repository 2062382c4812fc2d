package unnamed;

public final class SuspendContinuation extends BaseContinuation {
    public ContextHolder context;
    public Object result;
    public int label;
    public final SuspendOwner owner;

    public SuspendContinuation(SuspendOwner owner, BaseContinuation baseContinuation) {
        super(baseContinuation);
        this.owner = owner;
    }

    @Override
    public final Object doResume(Object obj) {
        this.result = obj;
        // Marks the continuation as resumed.
        this.label |= Integer.MIN_VALUE;

        return SuspendOwner.runSuspended(this.owner, this);
    }
}
