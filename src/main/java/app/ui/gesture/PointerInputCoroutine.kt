/*
 * Hands z8_2.m a block that runs awaitPressCoroutine, capturing the receiving coroutine scope
 * first because the block has its own receiver, so the press jobs launch in that scope.
 */
package app.ui.gesture

import androidx.compose.ui.input.pointer.PointerInputScope

import com.google.android.gms.internal.mlkit_translate.z8_2

import geometry.PointOffset

import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.pointerInputCoroutine(
    pointerScope: PointerInputScope,
    onGesture: Function3<Any?, Any?, Any?, Any?>,
    onPosition: Function1<PointOffset, Unit>?,
    dragState: PressState,
) {
    val scope = this
    z8_2.m(pointerScope) {
        awaitPressCoroutine(scope, onGesture, onPosition, dragState)
    }
}
