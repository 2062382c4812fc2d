/*
 * Severity of a note: OK, WARNING or ERROR, in rising order.
 */
package unnamed;

public enum NoteSeverity {
    OK,
    WARNING,
    ERROR
}
