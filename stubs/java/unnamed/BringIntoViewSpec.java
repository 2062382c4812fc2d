// Compile-only stand-in for an obfuscated library bring-into-view spec RunnableTask passes along.
package unnamed;

public class BringIntoViewSpec {
}
