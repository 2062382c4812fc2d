// Stand-in for the Compose runtime's CompositionLocal key, with its default value.
package unnamed;

public final class LocalKey {
    final Object defaultValue;

    public LocalKey(Object defaultValue) {
        this.defaultValue = defaultValue;
    }
}
