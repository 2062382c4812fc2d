// Compile-only stand-in for Compose text's FontFamily (a TextStyle field TextStyleUtil merges).
package unnamed;

public class FontFamily {
}
