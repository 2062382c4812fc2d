/*
 * Aspect ratio choices with their labels, listed in declaration order by entries.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

/** Aspect ratio; ordinal 0 Auto 4:3, 1 16:9, 2 16:10 (custom 1.6). */
public enum AspectRatio {
    AUTO("Auto (4:3)"), WIDE_16_9("16:9"), WIDE_16_10("16:10");

    /**
     * Built from values(), so the list order matches each constant's ordinal.
     */
    public static final List<AspectRatio> entries = Arrays.asList(values());

    public final String label;

    AspectRatio(String label) {
        this.label = label;
    }
}
