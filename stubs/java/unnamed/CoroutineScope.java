// Stand-in for kotlinx-coroutines' CoroutineScope under the name MainActivity uses; it is the
// TaskScope the view model gets.
package unnamed;

public interface CoroutineScope extends TaskScope {
}
