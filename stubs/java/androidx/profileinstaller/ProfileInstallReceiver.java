// Compile-only stand-in for profileinstaller's ProfileInstallReceiver: a BroadcastReceiver whose
// result code MultiRoleHolder.kt sets (setResultCode comes from BroadcastReceiver).
package androidx.profileinstaller;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class ProfileInstallReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
