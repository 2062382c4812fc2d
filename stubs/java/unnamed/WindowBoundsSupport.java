// Compile-only stand-in for androidx.window's bounds helper log tag holder.
package unnamed;

public final class WindowBoundsSupport {
    private WindowBoundsSupport() {}

    public static final String TAG = "BoundsHelper";
}
