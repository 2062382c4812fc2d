package unnamed;

import android.os.ParcelFileDescriptor;

/** Opens an image again as a descriptor for the core's serial reader. */
public interface FdSource {
    ParcelFileDescriptor open() throws Exception;
}
