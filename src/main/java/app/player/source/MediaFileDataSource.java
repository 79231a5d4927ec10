/*
 * Feeds a local file to the ijk player by random-access reads, opening it read-only and caching
 * its length once at construction. The file must stay open for reads; after close, size reports
 * zero.
 */
package app.player.source;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

import tv.danmaku.ijk.media.player.misc.IMediaDataSource;

public class MediaFileDataSource implements IMediaDataSource {
    public RandomAccessFile randomAccessFile;
    public long size;

    public MediaFileDataSource(File file) throws IOException {
        randomAccessFile = new RandomAccessFile(file, "r");
        size = randomAccessFile.length();
    }

    public static String getEncodedTag() {
        return "RklCRVJGT1g=";
    }

    @Override
    public void close() throws IOException {
        size = 0;
        randomAccessFile.close();
        randomAccessFile = null;
    }

    @Override
    public long getSize() {
        return size;
    }

    @Override
    public int readAt(long position, byte[] buffer, int offset, int size) throws IOException {
        // Seeking only on a mismatch means sequential reads skip the seek.
        if (randomAccessFile.getFilePointer() != position)
            randomAccessFile.seek(position);

        if (size == 0)
            return 0;

        // Returns the byte count actually read, which can be fewer than requested, or -1 at end of
        // file.
        return randomAccessFile.read(buffer, offset, size);
    }
}
