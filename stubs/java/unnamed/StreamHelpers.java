// Stand-in for kotlin-stdlib's InputStream.copyTo(OutputStream).
package unnamed;

import java.io.InputStream;
import java.io.OutputStream;

import kotlin.io.ByteStreamsKt;

public final class StreamHelpers {
    private StreamHelpers() {}

    public static long copy(InputStream in, OutputStream out) {
        return ByteStreamsKt.copyTo(in, out, 8192);
    }
}
