package unnamed;

public final class NonRecoverableErrorHandler extends ErrorHandlerBase {
    @Override
    public final boolean canRecover(Throwable th) {
        return false;
    }

    public NonRecoverableErrorHandler(ContextHolder context, Continuation continuation) {
        super(context, continuation);
    }
}
