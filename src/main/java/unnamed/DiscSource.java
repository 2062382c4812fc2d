package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;

/** An open image for the prober: reads at absolute offsets. Closing closes the channel and file. */
public final class DiscSource implements Closeable {
    public final FileChannel channel;
    public final RandomAccessFile file;

    public DiscSource(FileChannel channel, RandomAccessFile file) {
        this.channel = channel;
        this.file = file;
    }

    public final long size() throws IOException {
        return channel.size();
    }

    /** Reads up to length bytes at offset; fewer at the end of the image. */
    public final byte[] read(long offset, int length) throws IOException {
        ByteBuffer buffer = ByteBuffer.allocate(length);
        while (buffer.hasRemaining()) {
            int n = channel.read(buffer, offset + buffer.position());
            if (n <= 0) {
                break;
            }
        }
        byte[] bytes = new byte[buffer.position()];
        buffer.flip();
        buffer.get(bytes);
        return bytes;
    }

    @Override
    public void close() throws IOException {
        channel.close();
        if (file != null) {
            file.close();
        }
    }
}
