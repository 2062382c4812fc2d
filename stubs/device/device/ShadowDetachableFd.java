// Stand-in for the device (Robolectric is the Android host): handing a file descriptor over.
package device;

import android.os.ParcelFileDescriptor;
import java.io.FileDescriptor;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowParcelFileDescriptor;
import org.robolectric.util.ReflectionHelpers;

/**
 * Host stand-in: Robolectric's ParcelFileDescriptor cannot detachFd(). On a device the caller then
 * owns the descriptor; here the same: the real descriptor number is handed over and the Java side
 * forgets it, so only the receiver (the emulator core) closes it.
 */
@Implements(ParcelFileDescriptor.class)
public class ShadowDetachableFd extends ShadowParcelFileDescriptor {
    @Implementation
    protected int detachFd() {
        FileDescriptor fd = getFileDescriptor();
        int n = ReflectionHelpers.getField(fd, "fd");
        ReflectionHelpers.setField(fd, "fd", -1);
        return n;
    }
}
