// Stand-in for kotlinx-coroutines' CoroutineScope under the name the view model uses.
package unnamed;

public interface TaskScope extends kotlinx.coroutines.CoroutineScope {
}
