/*
 * Holds an OkHttp request body that streams a file's bytes in 2048-byte chunks. Its declared
 * length is the file's size at the moment it is asked for. writeTo closes its input stream on both
 * success and failure; on failure, an error from closing is attached to the original exception.
 */
package app.network;

import kotlin.io.CloseableKt;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.BufferedSink;

public final class FileRequestBody extends RequestBody {
    public final File file;
    public final MediaType mediaType;

    public FileRequestBody(File file, MediaType mediaType) {
        this.file = file;
        this.mediaType = mediaType;
    }

    @Override
    public final long contentLength() {
        // File.length returns 0 for a missing file, and a file that changes size between this call
        // and writeTo makes the declared length differ from the bytes sent.
        return this.file.length();
    }

    @Override
    public final MediaType contentType() {
        return this.mediaType;
    }

    @Override
    public final void writeTo(BufferedSink sink) throws IOException {
        FileInputStream fileInputStream = new FileInputStream(this.file);
        try {
            byte[] buffer = new byte[2048];
            while (true) {
                int read = fileInputStream.read(buffer);
                if (read == -1) {
                    break;
                } else {
                    sink.write(buffer, 0, read);
                }
            }
        } catch (Throwable e) {
            CloseableKt.closeFinally(fileInputStream, e);
            throw e;
        }
        CloseableKt.closeFinally(fileInputStream, null);
    }
}
