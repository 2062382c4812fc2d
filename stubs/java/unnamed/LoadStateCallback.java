// Compile-only stand-in for Compose text's EmojiCompat init callback (sets the load-state flag).
package unnamed;

public final class LoadStateCallback {
    public LoadStateCallback(FlagState state, MultiRoleHolder owner) {
    }
}
