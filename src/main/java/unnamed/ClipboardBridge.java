/*
 * Keeps an Android context and a public clipboard manager field, which the constructor leaves
 * null.
 */
package unnamed;

import android.content.ClipboardManager;
import android.content.Context;

public final class ClipboardBridge implements ClipboardSource {
    public ClipboardManager clipboardManager;
    public final Context context;

    public ClipboardBridge(Context context) {
        this.context = context;
    }
}
