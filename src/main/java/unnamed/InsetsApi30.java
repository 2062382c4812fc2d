/*
 * Wraps platform WindowInsets. Each type-mask query converts the mask with
 * TypeImpl30.toPlatformType, asks the platform insets, and for inset values converts the answer
 * with Insets.toCompatInsets. CONSUMED_INSETS wraps WindowInsets.CONSUMED once at class load, and
 * copyRootViewBounds does nothing.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public class InsetsApi30 extends WindowInsetsImpl20 {
    
    /**
     * Built with a null view argument.
     */
    public static final WindowInsetsCompat CONSUMED_INSETS;
    
    static {
        CONSUMED_INSETS = WindowInsetsCompat.toWindowInsetsCompat(WindowInsets.CONSUMED, null);
    }
    
    public InsetsApi30(WindowInsetsCompat owner, WindowInsets windowInsets){
        super(owner, windowInsets);
    }
    
    @Override
    public final void copyRootViewBounds(View view) {}

    @Override
    public Insets getInsets(int i){
        // The type mask goes through TypeImpl30.toPlatformType before the platform is queried.
        return Insets.toCompatInsets(platformInsets.getInsets(TypeImpl30.toPlatformType(i)));
    }
    
    @Override
    public Insets getInsetsIgnoringVisibility(int i){
        return Insets.toCompatInsets(
                platformInsets.getInsetsIgnoringVisibility(TypeImpl30.toPlatformType(i)));
    }
    
    @Override
    public boolean isVisible(int i){
        return platformInsets.isVisible(TypeImpl30.toPlatformType(i));
    }
}
