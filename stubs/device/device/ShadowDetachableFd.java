// Stand-in for the device (Robolectric is the Android host): handing a file descriptor over.
package device;

import android.os.ParcelFileDescriptor;
import android.util.CloseGuard;
import java.io.FileDescriptor;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowParcelFileDescriptor;
import org.robolectric.util.ReflectionHelpers;

/**
 * Host stand-in: Robolectric's ParcelFileDescriptor cannot detachFd(). On a device the caller then
 * owns the descriptor; here the same: the real descriptor number is handed over and the Java side
 * forgets it, so only the receiver (the emulator core) closes it; as on a device, the descriptor's
 * close guard is released.
 */
@Implements(ParcelFileDescriptor.class)
public class ShadowDetachableFd extends ShadowParcelFileDescriptor {
    @RealObject private ParcelFileDescriptor real;

    @Implementation
    protected int detachFd() {
        FileDescriptor fd = getFileDescriptor();
        int n = ReflectionHelpers.getField(fd, "fd");
        ReflectionHelpers.setField(fd, "fd", -1);
        ParcelFileDescriptor owner = real; // a resolver's descriptor wraps the provider's one, which holds the guard
        while (ReflectionHelpers.getField(owner, "mWrapped") != null) owner = ReflectionHelpers.getField(owner, "mWrapped");
        ((CloseGuard) ReflectionHelpers.getField(owner, "mGuard")).close();
        return n;
    }
}
