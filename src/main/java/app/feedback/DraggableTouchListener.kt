package app.feedback

import android.view.MotionEvent
import android.view.View
import kotlin.jvm.internal.Ref

/**
 * View.OnTouchListener that enables dragging a view around its parent and
 * snapping it to the nearest horizontal edge when released.
 *
 *     Calculates the new x/y position based on the user's finger movement, clamped within the bounds
 *     of the parent view (with a small margin).
 *     Animates the view instantly (duration 0) to the new position for smooth dragging.
 *     On MotionEvent.ACTION_UP, it determines the midpoint of the view relative to the parent's width.
 *     Animates the view smoothly to the nearest horizontal margin (left or right), creating a snapping effect.
 */
class DraggableTouchListener(
    val dX: Ref.FloatRef,
    val dY: Ref.FloatRef,
    val lastAction: Ref.IntRef,
    val parentWidth: Ref.IntRef,
    val parentHeight: Ref.IntRef,
    val margin: Int
) : View.OnTouchListener {


    override fun onTouch(v: View, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // Offset from the finger to the view's corner, kept so the grab point stays under
                // the finger. Example: x=100, rawX=150 gives dX=-50, so rawX 200 moves the view to
                // 150.
                dX.element = v.x - event.rawX
                dY.element = v.y - event.rawY
                lastAction.element = MotionEvent.ACTION_DOWN
                // Parent size is read once per touch; MOVE and UP use these cached values.
                parentWidth.element = (v.parent as View).width
                parentHeight.element = (v.parent as View).height
            }
            MotionEvent.ACTION_MOVE -> {
                // coerceIn throws if the parent is narrower than the view plus twice the margin.
                val newX = (event.rawX + dX.element).coerceIn(margin.toFloat(), parentWidth.element - v.width - margin.toFloat())
                val newY = (event.rawY + dY.element).coerceIn(margin.toFloat(), parentHeight.element - v.height - margin.toFloat())
                // Duration 0 makes the view follow the finger with no lag.
                v.animate().x(newX).y(newY).setDuration(0).start()
                lastAction.element = MotionEvent.ACTION_MOVE
            }
            MotionEvent.ACTION_UP -> {
                // A DOWN with no MOVE after it counts as a tap, not a drag.
                if (lastAction.element == MotionEvent.ACTION_DOWN) {
                    v.performClick()
                } else {
                    // Example: parent 1000, x=600, width 100 gives a middle of 650, which is past
                    // 500, so the view snaps right to 900 minus the margin.
                    val middle = v.x + v.width / 2
                    val newX = if (middle > parentWidth.element / 2) {
                        parentWidth.element - v.width - margin.toFloat()
                    } else {
                        margin.toFloat()
                    }
                    v.animate().x(newX).setDuration(300).start()
                }
            }
            else -> return false
        }
        return true
    }
}
