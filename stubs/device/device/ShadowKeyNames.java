// Stand-in for the device (Robolectric is the Android host): the key-name table.
package device;

import android.view.KeyEvent;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowKeyEvent;

/**
 * Host stand-in for the phone's key-name table (native there): KeyEvent.keyCodeToString gives
 * "KEYCODE_BUTTON_A" and not a bare number.
 */
@Implements(KeyEvent.class)
public class ShadowKeyNames extends ShadowKeyEvent {
    @Implementation
    protected static String nativeKeyCodeToString(int keyCode) {
        for (Field f : KeyEvent.class.getFields()) {
            try {
                if (f.getName().startsWith("KEYCODE_") && f.getType() == int.class
                        && Modifier.isStatic(f.getModifiers()) && f.getInt(null) == keyCode) {
                    return f.getName().substring("KEYCODE_".length());
                }
            } catch (IllegalAccessException ignored) {
            }
        }
        return null;
    }
}
