// Stand-in for kotlin-stdlib's String.endsWith(suffix, ignoreCase) under a second name (StringUtils' members).
package unnamed;

public final class TextUtil extends StringUtils {
    private TextUtil() {}
}
