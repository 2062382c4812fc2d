// Compile-only stand-in for Compose runtime's changelist Operations (object-argument stack and
// op-code stack).
package unnamed;

public final class OpStack {
    public Object[] objectArgs;
    public int objectArgsSize;
    public Op[] opCodes;
    public int opCodesSize;

    /** Compose's Operation: how many object arguments it takes. */
    public static final class Op {
        public int objectCount;
    }
}
