package unnamed;

public final class PointerResetTask extends LambdaBase implements ow {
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

    /**
     * The state is updated before the block is looked up, so it is reset even when scope has no
     * block.
     */
    @Override
    public final Object a() {
        this.owner.v0().e = false;
        this.owner.v0().f = this.start;
        this.owner.v0().g = this.end;
        zw block = this.scope.e.d();
        if (block != null) {
            block.h(this.owner.v0());
        }
        return e71.a;
    }
}
