/*
 * Runs one press gesture inside a pointer-event scope: it launches a start job on scope through
 * UiSupport.launch, then awaits and consumes the first down, then launches a job for any gesture
 * callback other than the shared no-op. It then ends with either a cancel job or, after consuming
 * the up, a release job followed by onPosition.
 */
package app.ui.gesture

import androidx.compose.ui.input.pointer.AwaitPointerEventScope

import common.UiSupport
import geometry.PointOffset
import pointer.PointerPass

import kotlinx.coroutines.CoroutineScope

internal suspend fun AwaitPointerEventScope.awaitPressCoroutine(
    scope: CoroutineScope,
    onGesture: Function3<Any?, Any?, Any?, Any?>,
    onPosition: Function1<PointOffset, Unit>?,
    dragState: PressState,
) {
    UiSupport.launch(scope, null, 0, PressStartJob(dragState, null), 3)
    val down = awaitFirstDown()
    down.consume()
    // The shared no-op press callback needs no job of its own
    if (onGesture !== noPressGesture) {
        UiSupport.launch(scope, null, 0, PressCallbackJob(onGesture, dragState, down, null), 3)
    }
    val whileUpCheck = waitForUp(PointerPass.Main)
    // A null result from waitForUp leads to the cancel job, and onPosition is not called on that
    // path.
    if (whileUpCheck == null) {
        UiSupport.launch(scope, null, 0, PressCanceledJob(dragState, null), 3)
    } else {
        whileUpCheck.consume()
        UiSupport.launch(scope, null, 0, PressReleasedJob(dragState, null), 3)
        if (onPosition != null) onPosition.invoke(PointOffset(whileUpCheck.position))
    }
}
