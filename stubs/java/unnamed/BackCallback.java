// Stand-in for AndroidX's OnBackPressedCallback (created enabled).
package unnamed;

public abstract class BackCallback {
    public boolean enabled = true;

    public abstract void handleOnBackPressed();
}
