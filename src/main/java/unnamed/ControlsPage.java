/*
 * Draws the controls page as one lazy column: an item that opens the touch layout editor, two
 * gamepad switches, one row per non-axis pad button, and a final button. A remembered state cell
 * holds the button that is waiting for a key. Each row's text and button depend on whether that
 * row is the waiting one, so changing the cell redraws the rows.
 */
package unnamed;

import android.content.Intent;
import android.view.KeyEvent;

import com.milalia.naruto5.ui.LayoutEditorActivity;
import com.milalia.naruto5.ui.MainActivity;

import java.util.Iterator;
import java.util.Map;

/**
 * The controls page "Kontrol": the touch pad section, then gamepad remapping (one row per pad
 * button with its keys; "Ubah" binds the next gamepad key, "Batal" stops waiting) and its switches.
 */
public final class ControlsPage {
    private ControlsPage() {
    }

    public static void render(GameLibraryViewModel vm, MainActivity activity, Composer c) {
        // The cell is created only on first composition, starting at null so no button waits, and
        // is reused on later recompositions.
        Object held = c.rememberedValue();
        if (held == ComposerConstants.EMPTY) {
            held = States.mutable(null);
            c.updateRememberedValue(held);
        }
        StateCell waiting = (StateCell) held;
        Palette palette = (Palette) c.consume(ColorLocal.local);
        TypographySet typography = (TypographySet) c.consume(TypographyLocal.local);
        GamepadConfig config = (GamepadConfig) vm.gamepadConfig.getValue();

        LazyListViews.lazyColumn(null, 8f, c);
        TextComponents.Text("Kontrol layar", null, typography.titleStyle, 0L, c);
        LazyListViews.item(new ContentLambda(vm, ClickUtils.tap(() -> activity.startActivity(new Intent(activity, LayoutEditorActivity.class)))), c);

        TextComponents.Text("Gamepad", null, typography.titleStyle, 0L, c);
        // enabled is passed as false, but defaults bit 16 makes switchRow treat the row as enabled
        // and clickable.
        Brush.switchRow("Trigger analog", config.analogTriggers, new KeyBindAction(3, activity, vm, null, waiting), "L2/R2 dibaca sebagai sumbu analog.", false, c, 3078, 16);
        Brush.switchRow("Getar (rumble)", config.rumble, new KeyBindAction(4, activity, vm, null, waiting), null, false, c, 6, 24);
        for (GamepadButton button : GamepadButton.ALL) {
            // Axis entries get no key row.
            if (button.isAxis) {
                continue;
            }
            StringBuilder keys = new StringBuilder();
            // Scans the whole key map for each button, so every key code bound to it is listed.
            // For example, KEYCODE_BUTTON_A shows as BUTTON_A.
            for (Iterator it = config.keyMap.entrySet().iterator(); it.hasNext(); ) {
                Map.Entry entry = (Map.Entry) it.next();
                if (entry.getValue() == button) {
                    if (keys.length() > 0) {
                        keys.append(", ");
                    }
                    keys.append(KeyEvent.keyCodeToString((Integer) entry.getKey()).replace("KEYCODE_", ""));
                }
            }
            boolean isWaiting = waiting.getValue() == button;
            Layouts.row(SizeModifiers.fillWidth, 8f, c);
            TextComponents.Text(button.label, SizeModifiers.width(null, 56f), null, palette.primary, c);
            // An em dash marks a button with no keys bound.
            TextComponents.Text(isWaiting ? "Tekan tombol gamepad\u2026" : keys.length() > 0 ? keys.toString() : "\u2014",
                    SizeModifiers.weight(null, 1f), typography.captionStyle, isWaiting ? 0L : palette.mutedText, c);
            // The waiting row offers the button that stops waiting, and every other row offers the
            // one that starts it.
            if (isWaiting) {
                ButtonViews.outlinedButton(new KeyBindAction(2, activity, vm, button, waiting), null, true, null, null, null, null, new ButtonRenderLambda(7), c, 0);
            } else {
                ButtonViews.outlinedButton(new KeyBindAction(0, activity, vm, button, waiting), null, true, null, null, null, null, new ButtonRenderLambda(5), c, 0);
            }
            c.end(true);
        }
        ButtonViews.outlinedButton(new ViewModelAction(vm, 6), null, true, null, null, null, null, new ButtonRenderLambda(6), c, 0);
        c.end(true);
    }
}
