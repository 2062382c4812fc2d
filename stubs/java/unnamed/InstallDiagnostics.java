// Compile-only stand-in for profileinstaller's DiagnosticsCallback (interface MultiRoleHolder.kt
// implements).
package unnamed;

public interface InstallDiagnostics {
    void onProfileCompressed();

    void onResultReceived(int code, Object data);
}
