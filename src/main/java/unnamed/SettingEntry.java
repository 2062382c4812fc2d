/*
 * Immutable holder of four strings; nothing here checks that any field is non-null or that value
 * fits type.
 */
package unnamed;

/** One core setting for NativeApp.setSetting(section, key, type, value). */
public final class SettingEntry {
    public final String section;
    public final String key;
    public final String type;
    public final String value;

    public SettingEntry(String section, String key, String type, String value) {
        this.section = section;
        this.key = key;
        this.type = type;
        this.value = value;
    }
}
