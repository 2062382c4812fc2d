// Compile-only stand-in for Compose text's TextDirection (a TextStyle field TextStyleUtil merges).
package unnamed;

public class TextDirection {
}
