/*
 * Passes this pointer scope and an object built from the selection state and callback to e1_2.d.
 */
package app.image2

import H.r_2
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope
import app.ui.gesture.e1_2

suspend fun PointerInputScope.handlePointerInput(
    selectedItems: MutableState<List<Any>>,
    onItemSelectionChanged: (List<Any>) -> Unit
) {
    e1_2.d(this, r_2(selectedItems, onItemSelectionChanged, 6))
}
