package app.network;

import app.util.ViewModelFactories;

import app.suspension.CoroutineSingletons;

import app.continuations.SuspendLambda;

import app.runtime.FlowRef;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import app.base.Unit;

/**
 * Copies the stream held by inputRef into file in 4096-byte chunks.
 */
public final class FileCopyLambda extends SuspendLambda implements Function2 {
    public final FlowRef outputRef;
    public final File file;
    public final FlowRef inputRef;

    public FileCopyLambda(FlowRef outputRef, File file, FlowRef inputRef, Continuation continuation) {
        super(2, continuation);
        this.outputRef = outputRef;
        this.file = file;
        this.inputRef = inputRef;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The new instance shares the same FlowRef objects, so values stored through them stay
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
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            ViewModelFactories.throwOnFailure(value);
            FileOutputStream fileOutputStream = new FileOutputStream(this.file);
            FlowRef flowRef = this.outputRef;
            // The output stream is stored in outputRef before any byte is copied, so it stays
            // reachable from outside if the copy throws.
            flowRef.value = fileOutputStream;
            byte[] buffer = new byte[4096];
            while (true) {
                int read = ((InputStream) this.inputRef.value).read(buffer);
                if (read == -1) {
                    break;
                }
                // The stream is read from outputRef for each chunk; if it has been cleared, that
                // chunk is dropped.
                FileOutputStream current = (FileOutputStream) flowRef.value;
                if (current != null) {
                    current.write(buffer, 0, read);
                }
            }
            // Flushed but not closed here; the result is null when outputRef no longer holds a
            // stream.
            OutputStream output = (FileOutputStream) flowRef.value;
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
