/*
 * Composable lambda that renders an aspect ratio choice, a fullscreen switch and an FPS overlay
 * switch. invoke casts the composer and flags and delegates to content. content reads
 * DisplaySettings and caches callbacks in the composer's remembered slots, recreating each
 * ToggleCallback when the view model or the settings object changes. The widescreen flag decides
 * which aspect ratio is shown and which help text appears under the choice.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

public final class WidescreenSettings implements Function3<Object, Object, Object, Object> {
    public final boolean widescreen;
    public final DisplaySettings settings;
    public final GameLibraryViewModel callback;

    public WidescreenSettings(boolean widescreen, DisplaySettings settings, GameLibraryViewModel callback) {
        this.widescreen = widescreen;
        this.settings = settings;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object flags) {
        content((Composer) composer, (Integer) flags);
        return UnitValue.INSTANCE;
    }

    private void content(Composer composer, int flags) {
        // Skips the section when its inputs are unchanged and the composer allows skipping.
        if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
            final boolean widescreen = this.widescreen;
            final DisplaySettings displaySettings = this.settings;
            // Without the widescreen patch the aspect ratio is always AUTO.
            AspectRatio aspectRatio = widescreen ? displaySettings.aspectRatio : AspectRatio.AUTO;
            // Remembered slots are read in a fixed order on every pass, so these rememberedValue
            // calls must keep this sequence. The action list is created once and reused by later
            // recompositions.
            Object rememberedValue = composer.rememberedValue();
            EmptySentinel empty = ComposerConstants.EMPTY;
            if (rememberedValue == empty) {
                rememberedValue = new ActionList(10);
                composer.updateRememberedValue(rememberedValue);
            }
            final ValueAction valueAction = (ValueAction) rememberedValue;
            GameLibraryViewModel gameLibraryViewModel = this.callback;
            // The non-short-circuit | makes both changed checks run every time, keeping the
            // composer's slot order stable.
            boolean changed = composer.changed(gameLibraryViewModel) | composer.changed(displaySettings);
            Object rememberedValue2 = composer.rememberedValue();
            if (changed || rememberedValue2 == empty) {
                // The trailing values 9, 10 and 11 are the only difference between the three
                // ToggleCallback constructions.
                rememberedValue2 = new ToggleCallback(displaySettings, gameLibraryViewModel, 9);
                composer.updateRememberedValue(rememberedValue2);
            }
            ValueAction valueAction2 = (ValueAction) rememberedValue2;
            String string = widescreen ? "16:9/16:10 mengaktifkan patch widescreen 16:9 game (FOV lebar, bukan stretch). 16:10 mengisi layar Pad 6 (sedikit peregangan horizontal ~4%)." : "Patch widescreen hanya tersedia untuk SLES-55605; tanpa patch layar dikunci 4:3 agar tidak gepeng.";
            Brush.choiceRow("Aspect ratio", AspectRatio.entries, aspectRatio, valueAction, valueAction2, widescreen, string, composer, 3078, 0);
            boolean fullscreen = displaySettings.fullscreen;
            GameLibraryViewModel gameLibraryViewModel3 = this.callback;
            boolean changed2 = composer.changed(gameLibraryViewModel3) | composer.changed(displaySettings);
            Object rememberedValue3 = composer.rememberedValue();
            if (changed2 || rememberedValue3 == empty) {
                rememberedValue3 = new ToggleCallback(displaySettings, gameLibraryViewModel3, 10);
                composer.updateRememberedValue(rememberedValue3);
            }
            Brush.switchRow("Fullscreen", fullscreen, (ValueAction) rememberedValue3, "Menyembunyikan status bar & navigation bar selama bermain.", false, composer, 3078, 16);
            boolean showFps = displaySettings.showFps;
            GameLibraryViewModel gameLibraryViewModel4 = this.callback;
            boolean changed3 = composer.changed(gameLibraryViewModel4) | composer.changed(displaySettings);
            Object rememberedValue4 = composer.rememberedValue();
            if (changed3 || rememberedValue4 == empty) {
                rememberedValue4 = new ToggleCallback(displaySettings, gameLibraryViewModel4, 11);
                composer.updateRememberedValue(rememberedValue4);
            }
            Brush.switchRow("Tampilkan FPS", showFps, (ValueAction) rememberedValue4, "Overlay OSD dari core.", false, composer, 3078, 16);
        } else {
            // Skipping keeps the rows and remembered callbacks from the previous composition.
            composer.skipToGroupEnd();
        }
    }
}
