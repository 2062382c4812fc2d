// Stand-in for the Compose runtime's CompositionLocal key, with its default value.
package unnamed;

public final class LocalKey {
    final Object defaultValue;

    public LocalKey(Object defaultValue) {
        this.defaultValue = defaultValue;
    }

    /** The local paired with a value, as a provider takes it (DriverHelpers.provideLocal). */
    public ProvidedEntry provides(Object value) {
        return new ProvidedEntry(this, value);
    }
}
