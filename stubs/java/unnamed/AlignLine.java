// Compile-only stand-in for Compose UI's AlignmentLine.
package unnamed;

public abstract class AlignLine {
}
