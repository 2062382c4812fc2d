// Compile-only stand-in for kotlin's Continuation (served interface, own name; NonRecoverableErrorHandler).
package unnamed;

public interface ContinuationRef extends kotlin.coroutines.Continuation<Object> {
}
