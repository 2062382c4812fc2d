// Compile-only stand-in for kotlin's Continuation (served interface, own name; ContinuationImpl).
package unnamed;

public interface zj extends kotlin.coroutines.Continuation<Object> {
}
