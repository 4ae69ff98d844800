/*
 * Stream readers for a whole stream or a bounded count of bytes; neither closes the stream.
 */
package app.util;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public abstract class StreamUtils {
    /**
     * Copies 4096-byte chunks until read returns a negative count; a zero-length read just loops
     * again, and an IOException leaves the stream partly consumed.
     */
    public static byte[] readAllBytes(InputStream inputStream) throws IOException {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        while (true) {
            int read = inputStream.read(buffer, 0, 4096);
            if (read < 0) {
                return byteArrayOutputStream.toByteArray();
            }
            byteArrayOutputStream.write(buffer, 0, read);
        }
    }

    // Reads up to length bytes, stopping early at end of stream; returns the number read.
    public static int readFully(InputStream inputStream, byte[] buffer, int length) throws IOException {
        // A zero length returns 0 without calling read, and buffer must hold length bytes; with
        // length 10 and six bytes left, the loop stops at end of stream and returns 6.
        int total = 0;
        while (total < length) {
            int read = inputStream.read(buffer, total, length - total);
            if (read < 0) {
                break;
            }
            total += read;
        }
        return total;
    }
}
