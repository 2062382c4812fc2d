// Stand-in for the device (Robolectric is the Android host): the screen an activity shows on.
package device;

import android.view.Display;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowContextImpl;
import org.robolectric.shadows.ShadowDisplay;

/**
 * Host stand-in: on a phone an activity's context is tied to the screen it shows on; Robolectric's
 * activity contexts are not, so getDisplay() answers with the device's one display.
 */
@Implements(className = ShadowContextImpl.CLASS_NAME)
public class ShadowActivityDisplay extends ShadowContextImpl {
    @Implementation
    protected Display getDisplay() {
        return ShadowDisplay.getDefaultDisplay();
    }
}
