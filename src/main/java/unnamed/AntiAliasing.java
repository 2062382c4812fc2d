/*
 * Anti-aliasing choices, each carrying the label that ActionList returns for kind 5.
 */
package unnamed;

/** Post-process anti-aliasing. */
public enum AntiAliasing {
    OFF("Mati"), FXAA("FXAA");

    public final String label;

    AntiAliasing(String label) {
        this.label = label;
    }
}
