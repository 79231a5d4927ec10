// Stand-in for ijkplayer's IMediaDataSource, which no registry serves.
package tv.danmaku.ijk.media.player.misc;

public interface IMediaDataSource {
    int readAt(long position, byte[] buffer, int offset, int size) throws java.io.IOException;

    long getSize();

    void close() throws java.io.IOException;
}
