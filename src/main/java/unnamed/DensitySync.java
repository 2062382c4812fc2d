package unnamed;

import android.os.Build;
import android.os.Environment;

import com.milalia.naruto5.ui.MainActivity;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.Dispatchers;

/**
 * While the launcher is shown: each time it resumes, re-reads what can change while it was away
 * (all-files access, the touch layout the editor saved, the memory cards, states and backups,
 * the crash note). Disposed when the screen leaves.
 */
public final class DensitySync implements ValueAction {
    public final Density density;
    public final GameLibraryViewModel vm;
    public final MainActivity activity;
    public final int kind;

    public DensitySync(Density density, GameLibraryViewModel vm, MainActivity activity, int kind) {
        this.density = density;
        this.vm = vm;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        Runnable onResume = () -> {
            vm.storageAccess.setValue(Build.VERSION.SDK_INT >= 30 ? Environment.isExternalStorageManager() : true);
            BuildersKt.launch(vm.scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, (s, cont) -> {
                vm.videoPresentation.setValue(vm.settings.loadSettings());
                vm.refreshFileLists();
                vm.runState.setValue(RunState.read(vm.context));
                return UnitValue.INSTANCE;
            });
        };
        activity.addResumeListener(onResume);
        return (DisposableHandle) () -> activity.removeResumeListener(onResume);
    }
}
