// Compile-only stand-in for a library bring-into-view spec RunnableTask passes along.
package unnamed;

public class BringIntoViewSpec {
}
