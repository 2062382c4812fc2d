package unnamed;

import com.milalia.naruto5.emu.EmulationActivity;

/** The in-game layout panel's "Selesai": leave edit mode, which saves the layout and resumes. */
public final class EditDoneAction implements ValueAction {
    public final EmulationActivity activity;

    public EditDoneAction(EmulationActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object invoke(Object layout) {
        activity.exitEditMode();
        return kotlin.Unit.INSTANCE;
    }
}
