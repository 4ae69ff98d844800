/*
 * Holds a coroutine body that copies everything from the input stream held in inputRef into a new
 * FileOutputStream for file. The output stream is published through outputRef before copying
 * starts, so the code that created the shared refs can reach it, for example to close it. Neither
 * stream is closed here. On success the body flushes the output and returns Unit. Any exception,
 * checked or not, propagates unchanged to the coroutine's caller.
 */
package app.network;

import kotlin.ResultKt;


import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.internal.Ref.ObjectRef;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

public final class FileCopyLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Shared holder for the output stream, filled in by invokeSuspend.
     */
    public final ObjectRef outputRef;
    public final File file;
    /**
     * Shared holder whose element must be an InputStream before the body runs.
     */
    public final ObjectRef inputRef;

    public FileCopyLambda(ObjectRef outputRef, File file, ObjectRef inputRef, Continuation continuation) {
        super(2, continuation);
        this.outputRef = outputRef;
        this.file = file;
        this.inputRef = inputRef;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The new instance shares the same ObjectRef objects, so values stored through them stay
        // visible to the creator.
        return new FileCopyLambda(this.outputRef, this.file, this.inputRef, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((FileCopyLambda) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        try {
            // If the resumed value is a failure, it is thrown here, before the file is opened or
            // created.
            ResultKt.throwOnFailure(value);
            FileOutputStream fileOutputStream = new FileOutputStream(this.file);
            ObjectRef flowRef = this.outputRef;
            // The stream is stored before any bytes are read, so the creator can reach it even if
            // a read fails partway through.
            flowRef.element = fileOutputStream;
            // Copies in 4096-byte chunks. For example, a 10000-byte input is read as 4096, 4096
            // and 1808 bytes, then read returns -1.
            byte[] buffer = new byte[4096];
            while (true) {
                int read = ((InputStream) this.inputRef.element).read(buffer);
                if (read == -1) {
                    break;
                }
                FileOutputStream current = (FileOutputStream) flowRef.element;
                if (current != null) {
                    current.write(buffer, 0, read);
                }
            }
            // Returns null instead of Unit only if the ref's element was cleared while copying.
            OutputStream output = (FileOutputStream) flowRef.element;
            Unit result;
            if (output != null) {
                output.flush();
                result = Unit.INSTANCE;
            } else {
                result = null;
            }
            return result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
