package unnamed;

import java.util.Collections;
import java.util.List;

/** Serials that have the 16:9 widescreen patch. */
public final class WidescreenPatches {
    public static final List serials = Collections.singletonList("SLES-55605");

    private WidescreenPatches() {
    }
}
