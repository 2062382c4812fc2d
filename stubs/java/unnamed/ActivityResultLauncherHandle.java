// Stand-in for AndroidX's ManagedActivityResultLauncher with the three contracts the launcher
// uses: PERMISSIONS (String[] -> Map<String, Boolean>), OPEN_TREE (initial Uri or null -> Uri or
// null), OPEN_DOCUMENT (String[] mime types -> Uri or null). onResult runs on the main thread.
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.DocumentsContract;

public final class ActivityResultLauncherHandle {
    public static final int PERMISSIONS = 0;
    public static final int OPEN_TREE = 1;
    public static final int OPEN_DOCUMENT = 2;

    final ViewContext activity;
    final int kind;
    final int requestCode;
    ValueAction onResult;

    ActivityResultLauncherHandle(ViewContext activity, int kind, int requestCode) {
        this.activity = activity;
        this.kind = kind;
        this.requestCode = requestCode;
    }

    /**
     * rememberLauncherForActivityResult: a launcher of contract kind whose result goes to
     * onResult; it stays registered under its place in the composition across recreation.
     */
    public static ActivityResultLauncherHandle remember(int kind, ValueAction onResult, Composer composer) {
        int code = (composer.positionKey().hashCode() & 0x7FFF) | 0x100;
        ViewContext activity = (ViewContext) composer.context;
        ActivityResultLauncherHandle launcher = activity.launchers.get(code);
        if (launcher == null) {
            launcher = new ActivityResultLauncherHandle(activity, kind, code);
            activity.launchers.put(code, launcher);
        }
        launcher.onResult = onResult;
        // Takes a slot, so the next launcher of the group gets another position.
        if (composer.rememberedValue() != launcher) composer.updateRememberedValue(launcher);
        return launcher;
    }

    public void launch(Object input) {
        if (kind == PERMISSIONS) {
            activity.requestPermissions((String[]) input, requestCode);
            return;
        }
        Intent intent;
        if (kind == OPEN_TREE) {
            intent = new Intent(Intent.ACTION_OPEN_DOCUMENT_TREE);
            if (input != null) intent.putExtra(DocumentsContract.EXTRA_INITIAL_URI, (Uri) input);
        } else {
            String[] types = (String[]) input;
            intent = new Intent(Intent.ACTION_OPEN_DOCUMENT).addCategory(Intent.CATEGORY_OPENABLE)
                    .setType(types != null && types.length == 1 ? types[0] : "*/*");
            if (types != null && types.length > 1) intent.putExtra(Intent.EXTRA_MIME_TYPES, types);
        }
        activity.startActivityForResult(intent, requestCode);
    }

    void deliver(int resultCode, Intent data) {
        onResult.invoke(resultCode == Activity.RESULT_OK && data != null ? data.getData() : null);
    }
}
