// Compile-only stand-in for kotlinx.coroutines' Job (the served interface, own name).
package unnamed;

public interface OwnerJob extends kotlinx.coroutines.Job {
}
