// Compile-only stand-in for Compose text's TextAlign (a TextStyle field TextStyleUtil merges).
package unnamed;

public class TextAlign {
}
