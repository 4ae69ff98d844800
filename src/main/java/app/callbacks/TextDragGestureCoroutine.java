/*
 * A suspend lambda that, when run, launches two child coroutines in its scope: one runs
 * TextDragStarter and one runs TranscriptsUpdater, and both share the same pointer input scope and
 * drag observer. create stores the scope it receives, invoke builds a fresh instance through
 * create and runs it, and invokeSuspend does the launching without suspending. The result is
 * whatever the second launch returns.
 */
package app.callbacks;

import androidx.compose.foundation.text.TextDragObserver;
import androidx.compose.ui.input.pointer.PointerInputScope;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import app.util.CoroutineLauncher;
import app.util.ResultUtils;
import base.UnitValue;
import intrinsics.CoroutineState;
import suspending.SuspendFunctionBase;

public final class TextDragGestureCoroutine extends SuspendFunctionBase implements Function2 {
    public final PointerInputScope pointerInputScope;
    public final TextDragObserver observer;

    /**
     * Set by create and read by invokeSuspend, so an instance must go through create before it
     * runs or the scope is null.
     */
    public Object coroutineScope;

    public TextDragGestureCoroutine(PointerInputScope pointerInputScope,
            TextDragObserver textDragObserver, Continuation continuation) {
        super(2, continuation);
        this.pointerInputScope = pointerInputScope;
        this.observer = textDragObserver;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each call builds a new instance so that each run keeps its own scope.
        TextDragGestureCoroutine coroutine = new TextDragGestureCoroutine(pointerInputScope, observer, continuation);
        coroutine.coroutineScope = obj;
        return coroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((TextDragGestureCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(
                UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineState coroutineState = CoroutineState.COROUTINE_SUSPENDED;
        // Rethrows when resumed with a failure result, before anything is launched.
        ResultUtils.throwOnFailure(obj);
        CoroutineScope scope = (CoroutineScope) this.coroutineScope;
        // Both launches get the same arguments and a null continuation, and the first child is not
        // awaited, so the two run side by side in the scope.
        CoroutineLauncher.launch(scope, null, 4,
                new TextDragStarter(pointerInputScope, observer, (Continuation) null), 1);
        return CoroutineLauncher.launch(scope, null, 4, new TranscriptsUpdater(
                pointerInputScope, observer, (Continuation) null), 1);
    }
}
