// Compile-only stand-in for kotlin's Continuation (the served interface, own name).
package unnamed;

public interface Continuation extends kotlin.coroutines.Continuation<Object> {
}
