package unnamed;

import com.milalia.naruto5.ui.MainActivity;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Gamepad remapping on the controls page. Kind 0 "Ubah": waits for the next gamepad key through
 * MainActivity.pendingKeyReceiver; kind 1 is that receiver: binds the key code to the button in
 * place of its old keys; kind 2 "Batal": stops waiting; kinds 3 and 4 switch analog triggers and
 * rumble. waiting holds the button that waits for a key, or null.
 */
public final class KeyBindAction implements EmptyTapListener, ValueAction {
    public final int kind;
    public final MainActivity activity;
    public final GameLibraryViewModel viewModel;
    public final GamepadButton button;
    public final StateCell waiting;

    public KeyBindAction(int kind, MainActivity activity, GameLibraryViewModel viewModel, GamepadButton button, StateCell waiting) {
        this.kind = kind;
        this.activity = activity;
        this.viewModel = viewModel;
        this.button = button;
        this.waiting = waiting;
    }

    @Override
    public final Object invoke() {
        if (kind == 0) {
            waiting.setValue(button);
            activity.pendingKeyReceiver = new KeyBindAction(1, activity, viewModel, button, waiting);
        } else {
            activity.pendingKeyReceiver = null;
            waiting.setValue(null);
        }
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object value) {
        GamepadConfig config = (GamepadConfig) viewModel.gamepadConfig.getValue();
        switch (kind) {
            case 1: {
                Map map = new LinkedHashMap(config.keyMap);
                for (Iterator it = map.values().iterator(); it.hasNext(); ) {
                    if (it.next() == button) {
                        it.remove();
                    }
                }
                map.put((Integer) value, button);
                viewModel.setGamepadConfig(new GamepadConfig(map, config.analogTriggers, config.rumble));
                waiting.setValue(null);
                break;
            }
            case 3:
                viewModel.setGamepadConfig(new GamepadConfig(config.keyMap, (Boolean) value, config.rumble));
                break;
            default:
                viewModel.setGamepadConfig(new GamepadConfig(config.keyMap, config.analogTriggers, (Boolean) value));
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
