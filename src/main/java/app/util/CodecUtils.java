/*
 * Groups standalone static helpers: building coroutine-backed LiveData and preference stores, zlib
 * deflate and inflate of bytes, little-endian integer reads and writes on streams, a 3×3
 * matrix-vector product, string interleaving, tint-mode mapping, a layout-direction test and JSON
 * parsing from a string. Some helpers are layered: readLittleEndian gets its bytes from readBytes,
 * writeShort delegates to writeLittleEndian, and parseString runs parseReader. None of the methods
 * read or write shared state.
 */
package app.util;

import android.graphics.PorterDuff;
import android.view.View;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;
import java.util.WeakHashMap;
import java.util.zip.DataFormatException;
import java.util.zip.Deflater;
import java.util.zip.DeflaterOutputStream;
import java.util.zip.Inflater;

import app.coroutines.AppDispatchers;
import app.coroutines.JobKeyHolder;
import app.coroutines.ScopeFactory;
import app.coroutines.SupervisingJob;
import app.datastore.EmptyMigrations;
import app.datastore.PreferenceStoreDelegate;
import app.errors.InternalError;
import app.internal.ContextBoundScope;
import app.internal.MainDispatcherHolder;
import app.mainthread.LooperDispatcher;
import app.scheduling.BlockingScheduler;
import app.scheduling.SharedScheduler;
import app.storage.StoreRecoveryHandler;
import app.tasks2.TaskWrapper;
import com.google.android.gms.internal.mlkit_translate.N_2;
import com.google.android.gms.internal.mlkit_translate.O_2;
import com.google.android.gms.internal.mlkit_translate.P_2;
import com.google.android.gms.internal.mlkit_translate.T_2;
import com.google.android.gms.internal.mlkit_translate.d0_2;
import com.google.android.gms.internal.mlkit_translate.f0_2;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.Job;

public abstract class CodecUtils {
    public static androidx.camera.camera2.internal.compat.workaround.e_2 sharedHelper;

    /**
     * The scope joins the immediate main-thread dispatcher, the caller's context and a
     * SupervisingJob whose parent is the Job stored in that context under JobKeyHolder.KEY, which
     * is null when the context holds no Job. The block, the timeout and that scope are then stored
     * in liveData.m.
     */
    public static androidx.lifecycle.l_2 createLiveData(CoroutineContext context, long timeoutInMillis, Function2 block) {
        androidx.lifecycle.l_2 liveData = new androidx.lifecycle.l_2();
        Job parentJob = (Job) context.get(JobKeyHolder.KEY);
        SupervisingJob supervisor = new SupervisingJob(parentJob);
        SharedScheduler defaultDispatcher = AppDispatchers.defaultDispatcher;
        LooperDispatcher immediate = ((LooperDispatcher) MainDispatcherHolder.dispatcher).immediate;
        ContextBoundScope scope = ScopeFactory.create(kotlin.coroutines.f_2.c(immediate, context).plus(supervisor));
        liveData.m = new androidx.lifecycle.e_2(liveData, block, timeoutInMillis, scope, new TaskWrapper(11, liveData));
        return liveData;
    }

    /**
     * The store works in a scope built from the IO dispatcher and the job from
     * DialogsKt.defaultScope(), and it has no migrations.
     */
    public static PreferenceStoreDelegate createPreferenceStore(String name, StoreRecoveryHandler corruptionHandler, int defaultsMask) {
        // bit 2 of the mask means the handler argument was left at its default
        StoreRecoveryHandler handler = (defaultsMask & 2) != 0 ? null : corruptionHandler;
        EmptyMigrations migrations = EmptyMigrations.INSTANCE;
        BlockingScheduler ioDispatcher = AppDispatchers.ioDispatcher;
        SupervisingJob job = DialogsKt.defaultScope();
        return new PreferenceStoreDelegate(name, handler, migrations, ScopeFactory.create(kotlin.coroutines.f_2.c(ioDispatcher, job)));
    }

    public static byte[] deflate(byte[] data) throws IOException {
        // Level 1 is the fastest Deflater level and produces a zlib stream. The close call flushes
        // the last compressed bytes into output before toByteArray. If write fails, close is still
        // attempted and its error is added as suppressed. end() runs in finally because
        // DeflaterOutputStream.close does not end a Deflater that was passed in, so its native
        // memory would otherwise stay held.
        Deflater deflater = new Deflater(1);
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        try {
            DeflaterOutputStream deflaterStream = new DeflaterOutputStream(output, deflater);
            try {
                deflaterStream.write(data);
                deflaterStream.close();
            } catch (Throwable failure) {
                try {
                    deflaterStream.close();
                } catch (Throwable closeFailure) {
                    failure.addSuppressed(closeFailure);
                }
                throw failure;
            }
        } finally {
            deflater.end();
        }
        return output.toByteArray();
    }

    /**
     * Computes matrix × vector for a 3×3 matrix in row-major order, where each output entry is one
     * row dotted with (x, y, z). Example: row {1, 2, 3} with vector {1, 1, 1} gives 6, and the
     * identity matrix returns the vector's values.
     */
    public static double[] multiplyMatrix(double[] vector, double[][] matrix) {
        double y = vector[1];
        double x = vector[0];
        double[] firstRow = matrix[0];
        double firstSum = (firstRow[1] * y) + (firstRow[0] * x);
        double z = vector[2];
        return new double[]{(firstRow[2] * z) + firstSum, (matrix[1][0] * x) + (matrix[1][1] * y) + (matrix[1][2] * z), (matrix[2][0] * x) + (matrix[2][1] * y) + (matrix[2][2] * z)};
    }

    /**
     * first must be as long as second or exactly one character longer; any other pair throws
     * IllegalArgumentException. Characters alternate, starting from first: "ace" and "bd" give
     * "abcde".
     */
    public static String interleave(String first, String second) {
        if (first.length() - second.length() < 0 || first.length() - second.length() > 1) {
            throw new IllegalArgumentException("Invalid input received");
        }
        StringBuilder builder = new StringBuilder(first.length() + second.length());
        for (int index = 0; index < first.length(); index++) {
            builder.append(first.charAt(index));
            // This check skips second when first has the extra last character.
            if (second.length() > index) {
                builder.append(second.charAt(index));
            }
        }
        return builder.toString();
    }

    // maps a tint mode attribute value to its PorterDuff mode
    public static PorterDuff.Mode parseTintMode(int value, PorterDuff.Mode mode) {
        // Values 3, 5, 9, 14, 15 and 16 map to SRC_OVER, SRC_IN, SRC_ATOP, MULTIPLY, SCREEN and
        // ADD. Any other value returns the given mode, so the caller's mode serves as the default.
        if (value != 3) {
            if (value != 5) {
                if (value != 9) {
                    switch (value) {
                        case 14:
                            return PorterDuff.Mode.MULTIPLY;
                        case 15:
                            return PorterDuff.Mode.SCREEN;
                        case 16:
                            return PorterDuff.Mode.ADD;
                        default:
                            return mode;
                    }
                }
                return PorterDuff.Mode.SRC_ATOP;
            }
            return PorterDuff.Mode.SRC_IN;
        }
        return PorterDuff.Mode.SRC_OVER;
    }

    public static boolean isLayoutRtl(View view) {
        WeakHashMap weakHashMap = androidx.core.view.T_2.a;
        // 1 is the value of View.LAYOUT_DIRECTION_RTL.
        return androidx.core.view.D_2.d(view) == 1;
    }

    /**
     * The loop is needed because InputStream.read may return fewer bytes than asked for. It stops
     * at length bytes or at end of stream (-1), and an early end throws IllegalStateException, so
     * a caller gets exactly length bytes or an exception. A length of 0 returns an empty array
     * without reading.
     */
    public static byte[] readBytes(InputStream input, int length) throws IOException {
        int read;
        byte[] buffer = new byte[length];
        int offset = 0;
        while (offset < length && (read = input.read(buffer, offset, length - offset)) >= 0) {
            offset += read;
        }
        if (offset >= length) {
            return buffer;
        }
        throw new IllegalStateException("Not enough bytes to read: " + length);
    }

    /**
     * Reads exactly compressedSize compressed bytes from input and inflates them into an array of
     * uncompressedSize bytes.
     */
    public static byte[] inflate(FileInputStream input, int compressedSize, int uncompressedSize) throws IOException {
        Inflater inflater = new Inflater();
        try {
            byte[] result = new byte[uncompressedSize];
            byte[] chunk = new byte[2048];
            int inflatedBytes = 0;
            int totalBytesRead = 0;
            // The loop ends when the inflater reaches the end of the compressed stream, when it
            // asks for a preset dictionary (which this method never supplies), or when all
            // compressedSize bytes have been consumed.
            while (!inflater.finished() && !inflater.needsDictionary() && totalBytesRead < compressedSize) {
                // Chunks of up to 2048 bytes are read, never past compressedSize. The count must
                // equal compressedSize exactly.
                int read = input.read(chunk, 0, Math.min(chunk.length, compressedSize - totalBytesRead));
                if (read < 0) {
                    throw new IllegalStateException("Invalid zip data. Stream ended after " + totalBytesRead + " bytes. Expected " + compressedSize + " bytes");
                }
                // Each chunk goes wholly to the inflater before the next read. Output lands in
                // result after the bytes already inflated, and the length argument keeps it from
                // writing past uncompressedSize.
                inflater.setInput(chunk, 0, read);
                try {
                    inflatedBytes += inflater.inflate(result, inflatedBytes, uncompressedSize - inflatedBytes);
                    // The read count grows only after inflate succeeds, so a DataFormatException
                    // leaves it uncounted.
                    totalBytesRead += read;
                } catch (DataFormatException e) {
                    String message = e.getMessage();
                    throw new IllegalStateException(message);
                }
            }
            if (totalBytesRead != compressedSize) {
                throw new IllegalStateException("Didn't read enough bytes during decompression. expected=" + compressedSize + " actual=" + totalBytesRead);
            }
            // Success requires the inflater to have reached the end of the deflate stream, and the
            // inflater is ended before the result is returned.
            if (inflater.finished()) {
                inflater.end();
                return result;
            }
            throw new IllegalStateException("Inflater did not finish");
        } catch (Throwable failure) {
            inflater.end();
            throw failure;
        }
    }

    /**
     * Byte i fills bits 8i to 8i+7, least significant byte first, and the & 255 stops negative
     * bytes from sign-extending. Example: bytes {0x34, 0x12} give 0x1234 = 4660. At most 8 bytes
     * fit in a long.
     */
    public static long readLittleEndian(InputStream input, int byteCount) throws IOException {
        byte[] bytes = readBytes(input, byteCount);
        long value = 0;
        for (int index = 0; index < byteCount; index++) {
            value += ((long) (bytes[index] & 255)) << (index * 8);
        }
        return value;
    }

    /**
     * Java's % keeps the sign of the dividend, so adding 360 and applying % again maps any int
     * into 0..359. Example: -90 gives (-90 + 360) % 360 = 270, and 450 gives (90 + 360) % 360 =
     * 90.
     */
    public static int normalizeDegrees(int degrees) {
        return ((degrees % 360) + 360) % 360;
    }

    /**
     * Mirrors readLittleEndian: writes the low byteCount bytes of value, least significant first,
     * and drops any higher bytes. Example: 4660 with byteCount 2 writes 0x34 and then 0x12.
     */
    public static void writeLittleEndian(ByteArrayOutputStream output, long value, int byteCount) throws IOException {
        byte[] bytes = new byte[byteCount];
        for (int index = 0; index < byteCount; index++) {
            bytes[index] = (byte) ((value >> (index * 8)) & 255);
        }
        output.write(bytes);
    }

    /**
     * Only the low 16 bits of value are written.
     */
    public static void writeShort(ByteArrayOutputStream output, int value) throws IOException {
        writeLittleEndian(output, value, 2);
    }

    /**
     * Sets jsonReader.m0 to 1 for the parse and puts the earlier value back in finally. A
     * StackOverflowError or OutOfMemoryError raised by CommonUtils.parseJson is rethrown as
     * InternalError naming the source.
     */
    public static N_2 parseReader(d0_2 jsonReader) {
        int previousStrictness = jsonReader.m0;
        jsonReader.m0 = 1;
        try {
            try {
                return CommonUtils.parseJson(jsonReader);
            } catch (StackOverflowError e) {
                throw new InternalError("Failed parsing JSON source: " + jsonReader.toString() + " to Json", e);
            } catch (OutOfMemoryError e) {
                throw new InternalError("Failed parsing JSON source: " + jsonReader.toString() + " to Json", e);
            }
        } finally {
            // a previous value of 0 cannot be restored
            if (previousStrictness == 0) {
                throw null;
            }
            jsonReader.m0 = previousStrictness;
        }
    }

    /**
     * The parsed element is returned if it is a P_2 or if jsonReader.i() then reports 10;
     * otherwise the leftover input leads to a T_2 saying the document was not fully consumed. An
     * f0_2 or NumberFormatException is rethrown as T_2, and an IOException as O_2.
     */
    public static N_2 parseString(String json) {
        d0_2 jsonReader;
        StringReader stringReader = new StringReader(json);
        try {
            jsonReader = new d0_2(stringReader);
            N_2 element = parseReader(jsonReader);
            if ((element instanceof P_2) || jsonReader.i() == 10) {
                return element;
            }
            throw new T_2("Did not consume the entire document.", 2);
        } catch (f0_2 e) {
            throw new T_2(e);
        } catch (IOException e) {
            throw new O_2(e);
        } catch (NumberFormatException e) {
            throw new T_2(e);
        }
    }
}
