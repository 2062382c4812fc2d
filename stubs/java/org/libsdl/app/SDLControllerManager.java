// Stand-in for the SDL controller bridge the emulator core ships; the stand-in core reads pads
// through NativeApp.setPadButton only, so both calls have nothing to set up.
package org.libsdl.app;

public final class SDLControllerManager {
    public static void nativeSetupJNI() {
    }

    public static void initialize() {
    }
}
