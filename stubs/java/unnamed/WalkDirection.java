// Stand-in for kotlin-stdlib's kotlin.io.FileWalkDirection under the name the code uses.
package unnamed;

import kotlin.io.FileWalkDirection;

/** The folder walk order (kotlin.io's). */
public final class WalkDirection {
    public static final FileWalkDirection TOP_DOWN = FileWalkDirection.TOP_DOWN;

    private WalkDirection() {
    }
}
