package unnamed;

import com.milalia.naruto5.ui.LayoutEditorActivity;
import com.milalia.naruto5.ui.MainActivity;

/** Kind 10: the layout editor's done callback. Kind 11: producer of the installed BIOS (an InstalledBios, or null when none is set). */
public final class LambdaBlock implements ValueAction {
    public final int kind;
    public final Object first;
    public final Object second;

    public LambdaBlock(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 10: {
                // The layout editor's "Selesai": save the layout and close the editor.
                ((MultiRoleHolder) first).saveSettings((TouchLayout) value);
                ((LayoutEditorActivity) second).finish();
                return UnitValue.INSTANCE;
            }
            default: {
                MainActivity activity = (MainActivity) first;
                GameLibraryViewModel vm = (GameLibraryViewModel) second;
                ((ProducedState) value).setValue(BiosManager.selectBios(activity, vm.settings));
                return UnitValue.INSTANCE;
            }
        }
    }
}
