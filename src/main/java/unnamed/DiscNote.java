/*
 * Holds one finding from probing an image, tagged with its severity; toString prints it as
 * "SEVERITY: message".
 */
package unnamed;

/** One finding of the image prober. */
public final class DiscNote {
    public final NoteSeverity severity;
    public final String message;

    public DiscNote(NoteSeverity severity, String message) {
        this.severity = severity;
        this.message = message;
    }

    public String toString() {
        return severity + ": " + message;
    }
}
