/*
 * Runs the block through withFrame on the frame clock found in the calling coroutine's context and
 * returns its result.
 */
package app.support3

import app.frames.FrameClocks
import kotlin.coroutines.coroutineContext

class SuspendCallback(val block: (Any?) -> Any?) {

    suspend operator fun invoke(): Any? {
        val clock = FrameClocks.of(coroutineContext)
        return clock.withFrame(block)
    }
}
