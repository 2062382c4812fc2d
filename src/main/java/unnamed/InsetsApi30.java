package unnamed;

import android.view.View;
import android.view.WindowInsets;

public class InsetsApi30 extends ma1 {
    
    public static final va1 CONSUMED_INSETS;
    
    static {
        // Built once per class load from the platform's WindowInsets.CONSUMED.
        CONSUMED_INSETS = va1.c(WindowInsets.CONSUMED, null);
    }
    
    public InsetsApi30(va1 owner, WindowInsets windowInsets){
        super(owner, windowInsets);
    }
    
    @Override
    public final void d(View view) {}

    @Override
    public g20 h(int i){
        // The type mask goes through ta1.a before the platform is queried.
        return g20.c(c.getInsets(ta1.a(i)));
    }
    
    @Override
    public g20 i(int i){
        // Reports the insets even when those bars are currently hidden.
        return g20.c(c.getInsetsIgnoringVisibility(ta1.a(i)));
    }
    
    @Override
    public boolean t(int i){
        return c.isVisible(ta1.a(i));
    }
}
