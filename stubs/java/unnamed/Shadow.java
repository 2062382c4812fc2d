// Compile-only stand-in for Compose text's Shadow (a TextStyle field TextStyleUtil merges).
package unnamed;

public class Shadow {
}
