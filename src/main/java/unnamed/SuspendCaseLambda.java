/*
 * Coroutine body with six cases chosen by caseIndex, all acting on one OwnerHolder. invoke builds
 * a fresh instance of the same case through create and runs its invokeSuspend at once, returning
 * the unit value. invokeSuspend first passes the result to DriverHelpers.throwIfFailed. It then
 * calls owner.run() in cases 0, 2, 3 and default, or cancels owner.job in cases 1 and 4.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.Job;

public final class SuspendCaseLambda extends SuspendLambdaBase implements Function2<Object, Object, Object> {
    /**
     * Selects the behavior; create turns any value outside 0..4 into 5, which falls into the
     * default branches.
     */
    public final int caseIndex;
    public final OwnerHolder owner;

    public SuspendCaseLambda(OwnerHolder owner, Continuation continuation, int caseIndex) {
        super(2, continuation);
        this.caseIndex = caseIndex;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        UnitValue unitResult = UnitValue.INSTANCE;
        Continuation continuation = (Continuation) completion;
        switch (this.caseIndex) {
            case 0:
                ((SuspendCaseLambda) create(continuation, scope)).invokeSuspend(unitResult);
                return unitResult;
            case 1:
                ((SuspendCaseLambda) create(continuation, scope)).invokeSuspend(unitResult);
                return unitResult;
            case 2:
                ((SuspendCaseLambda) create(continuation, scope)).invokeSuspend(unitResult);
                return unitResult;
            case 3:
                ((SuspendCaseLambda) create(continuation, scope)).invokeSuspend(unitResult);
                return unitResult;
            case 4:
                ((SuspendCaseLambda) create(continuation, scope)).invokeSuspend(unitResult);
                return unitResult;
            default:
                ((SuspendCaseLambda) create(continuation, scope)).invokeSuspend(unitResult);
                return unitResult;
        }
    }

    @Override
    public final Continuation create(Continuation continuation, Object scope) {
        switch (this.caseIndex) {
            case 0:
                return new SuspendCaseLambda(this.owner, continuation, 0);
            case 1:
                return new SuspendCaseLambda(this.owner, continuation, 1);
            case 2:
                return new SuspendCaseLambda(this.owner, continuation, 2);
            case 3:
                return new SuspendCaseLambda(this.owner, continuation, 3);
            case 4:
                return new SuspendCaseLambda(this.owner, continuation, 4);
            default:
                return new SuspendCaseLambda(this.owner, continuation, 5);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.caseIndex) {
            case 0:
                UnitValue unitResult = UnitValue.INSTANCE;
                DriverHelpers.throwIfFailed(result);
                this.owner.run();
                return unitResult;
            case 1:
                UnitValue unitResult2 = UnitValue.INSTANCE;
                DriverHelpers.throwIfFailed(result);
                Job job = this.owner.job;
                // Cancels, with a null cause, only a job that is still active; a finished or
                // cancelled job is left as is.
                if (job.isActive()) {
                    job.cancel(null);
                }
                return unitResult2;
            case 2:
                UnitValue unitResult3 = UnitValue.INSTANCE;
                DriverHelpers.throwIfFailed(result);
                this.owner.run();
                return unitResult3;
            case 3:
                UnitValue unitResult4 = UnitValue.INSTANCE;
                DriverHelpers.throwIfFailed(result);
                this.owner.run();
                return unitResult4;
            case 4:
                UnitValue unitResult5 = UnitValue.INSTANCE;
                DriverHelpers.throwIfFailed(result);
                Job job2 = this.owner.job;
                if (job2.isActive()) {
                    job2.cancel(null);
                }
                return unitResult5;
            default:
                UnitValue unitResult6 = UnitValue.INSTANCE;
                DriverHelpers.throwIfFailed(result);
                this.owner.run();
                return unitResult6;
        }
    }
}
