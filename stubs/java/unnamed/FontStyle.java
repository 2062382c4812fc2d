// Compile-only stand-in for Compose text's FontStyle (a TextStyle field TextStyleUtil merges).
package unnamed;

public class FontStyle {
}
