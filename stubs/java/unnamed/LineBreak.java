// Compile-only stand-in for Compose text's LineBreak (a TextStyle field TextStyleUtil merges).
package unnamed;

public class LineBreak {
}
