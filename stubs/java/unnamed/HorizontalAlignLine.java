// Compile-only stand-in for Compose UI's HorizontalAlignmentLine.
package unnamed;

public class HorizontalAlignLine extends AlignLine {
}
