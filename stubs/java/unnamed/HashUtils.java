// Stand-in for the hashCode steps a Kotlin data class inlines: (h + field.hashCode()) * 31.
package unnamed;

public final class HashUtils {
    public static int mixFloat(int h, float value, int factor) {
        return (h + Float.hashCode(value)) * factor;
    }

    public static int mixLong(long value, int h, int factor) {
        return (h + Long.hashCode(value)) * factor;
    }

    public static int mixBoolean(int h, int factor, boolean value) {
        return (h + Boolean.hashCode(value)) * factor;
    }
}
