/*
 * Holds an OkHttp request body that reads its bytes from a content Uri through the
 * ContentResolver. The content is opened twice: once in contentLength to count its bytes, and
 * again in writeTo to send them. The two reads must therefore produce the same bytes, or the
 * declared length will not match what is sent. When the resolver returns no stream, the length is
 * 0 and nothing is written.
 */
package app.network;

import android.content.Context;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;

import kotlin.io.CloseableKt;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.BufferedSink;
import okio.Okio;

public final class UriRequestBody extends RequestBody {
    public final Context context;
    public final Uri uri;
    public final String mimeType;

    public UriRequestBody(Context context, Uri uri, String mimeType) {
        this.context = context;
        this.uri = uri;
        this.mimeType = mimeType;
    }

    /**
     * Opens a fresh stream only to count its bytes, then closes it; returns 0 when the resolver
     * gives no stream.
     */
    @Override
    public final long contentLength() throws IOException {
        InputStream openInputStream = this.context.getContentResolver().openInputStream(this.uri);
        if (openInputStream != null) {
            long available;
            try {
                available = countBytes(openInputStream);
            } catch (Throwable e) {
                CloseableKt.closeFinally(openInputStream, e);
                throw e;
            }
            CloseableKt.closeFinally(openInputStream, null);
            return available;
        }
        return 0L;
    }

    /**
     * Reads the stream to its end in 8192-byte chunks and adds up the counts. For example, 20000
     * bytes are read as 8192, 8192 and 3616, giving a total of 20000.
     */
    private static long countBytes(InputStream in) throws IOException {
        byte[] buffer = new byte[8192];
        long total = 0L;
        int read;
        while ((read = in.read(buffer)) != -1) {
            total += read;
        }
        return total;
    }

    @Override
    public final MediaType contentType() {
        // The type is parsed from the string each time it is asked for; a string that cannot be
        // parsed gives null.
        return MediaType.Companion.parse(this.mimeType);
    }

    @Override
    public final void writeTo(BufferedSink sink) throws IOException {
        InputStream openInputStream = this.context.getContentResolver().openInputStream(this.uri);
        if (openInputStream != null) {
            try {
                // writeAll drains the source until it is exhausted, so the whole content is sent
                // in one call.
                sink.writeAll(Okio.source(openInputStream));
            } catch (Throwable e) {
                CloseableKt.closeFinally(openInputStream, e);
                throw e;
            }
            CloseableKt.closeFinally(openInputStream, null);
        }
    }
}
