/*
 * Checks size and positional reads of MediaFileDataSource over a five-byte temporary file.
 */
package app.player.source;

import static org.junit.Assert.assertEquals;

import java.nio.file.Files;

import org.junit.Test;

public class MediaFileDataSourceTest {
    @Test
    public void servesTheFileBytes() throws Exception {
        MediaFileDataSource source = new MediaFileDataSource(
                Files.write(Files.createTempFile(null, null), new byte[] {1, 2, 3, 4, 5}).toFile());
        byte[] buffer = new byte[3];
        assertEquals(5, source.getSize());
        // Reading three bytes from position 2 yields the values 3, 4 and 5.
        assertEquals(3, source.readAt(2, buffer, 0, 3));
        assertEquals(3, buffer[0]);
        // Position 5 equals the file size, so the read reports end of data with -1.
        assertEquals(-1, source.readAt(5, buffer, 0, 3));
    }
}
