// Compile-only stand-in for kotlin's Ref.ObjectRef (a one-value holder; MultiRoleHolder.kt kind 5,
// StateUpdateLambda, SuspendCollectStateMachine).
package unnamed;

public final class StateHolder {
    public Object value;
}
