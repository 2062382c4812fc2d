// Compile-only stand-in for androidx.window's DensityCompatHelper.
package unnamed;

import android.content.ContextWrapper;

public interface DensityHelper {
    float densityOf(ContextWrapper context);
}
