/*
 * On invoke, clears flag e on the owner's state and writes start and end into it. It then passes
 * that state to the callback from scope.e.d(), if one is present, and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PointerResetTask extends Lambda<Object> implements Function0<Object> {
    public final q90 owner;
    public final long start, end;
    public final cm0 scope;

    public PointerResetTask(q90 owner, long start, long end, cm0 scope) {
        super(0);
        this.owner = owner;
        this.start = start;
        this.end = end;
        this.scope = scope;
    }

    @Override
    public final Object invoke() {
        this.owner.getState().e = false;
        this.owner.getState().start = this.start;
        this.owner.getState().end = this.end;
        // A null callback is skipped, and the state fields are already written either way.
        Function1 block = this.scope.e.d();
        if (block != null) {
            block.invoke(this.owner.getState());
        }
        return Unit.INSTANCE;
    }
}
