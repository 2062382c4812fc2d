// Compile-only stand-in for an unidentified state field type of SuspendCollectStateMachine.
package unnamed;

public final class ScopeHandle {
}
