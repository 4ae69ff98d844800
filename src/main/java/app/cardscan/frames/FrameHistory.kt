/*
 * Keeps, per saved-frame category, the six most recent viewport frames, guarded by a mutex so that
 * recording and clearing from coroutines cannot interleave. recordFrame picks a category from each
 * frame's analysis and card-match result, and clearFrames drops every category at once.
 */
package app.cardscan.frames

import app.util.CardMatching
import cardmatch.CardMatched
import cardmatch.NoCardRequired
import cardmatch.PanMissing
import com.stripe.android.stripecardscan.payment.card.CardMatchResult
import java.util.LinkedList
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import scanner.SavedFrameType
import scanner.ViewportHint

internal class FrameHistory(private val owner: ModelManager) {

    private val mutex = Mutex()
    private val frames: MutableMap<SavedFrameType, LinkedList<ViewportHint>> = mutableMapOf()

    internal suspend fun clearFrames() = mutex.withLock {
        frames.clear()
    }

    internal suspend fun recordFrame(
        frame: ViewportHint,
        metaData: FrameMetaData
    ) {
        val shouldUseLetterbox: Boolean = metaData.analysis.cardVisible == true
        val scannedCard: CardMatchResult = CardMatching.matchCard(this.owner, metaData.analysis.ocr?.pan)
        // Matched or not-required cards are keyed on (cardVisible, true). A missing PAN keeps the
        // frame only when the card is visible, keyed (true, false). Any other result returns early
        // and the frame is dropped.
        val savedFrameIdentifier: SavedFrameType = when (scannedCard) {
            is CardMatched, is NoCardRequired -> SavedFrameType(
                shouldUseLetterbox, true
            )
            is PanMissing -> if (shouldUseLetterbox) SavedFrameType(shouldUseLetterbox, false) else null
            else -> null
        } ?: return

        mutex.withLock {
            frames.getOrPut(savedFrameIdentifier) { LinkedList<ViewportHint>() }.apply {
                // Newest frames go first, and trimming the tail caps each list at six, so a
                // seventh frame evicts the oldest.
                addFirst(frame)

                while (size > 6)
                    removeLast()
            }
        }
    }
}
