// Compile-only stand-in for an obfuscated library type RunnableTask passes along.
package unnamed;

public class RowParent {
}
