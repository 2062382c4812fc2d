// Compile-only stand-in for Compose text's TextStyle as DriverHelpers.provideLocal merges it.
package unnamed;

public final class TextStyling {
    public TextStyling merge(TextStyling other) {
        throw new UnsupportedOperationException();
    }
}
