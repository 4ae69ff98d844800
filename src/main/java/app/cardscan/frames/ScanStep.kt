/*
 * Scan phase that tallies OCR'd PANs across frames and decides on each frame whether to move on.
 * If a PAN has been seen three times, or the fuzzy-match timeout has passed since the phase began,
 * it moves to IntervalList with the most frequent PAN. Otherwise, once no PAN has been read for
 * longer than the card-details timeout, it moves to CardDetailsStep; if neither holds, it stays.
 */
package app.cardscan.frames

import analyzer.FrameAnalysis
import app.util.Clock
import cardmatch.RequiredCard
import counting.ItemCounter
import time.ClockMark

internal class ScanStep(
    val frameIndex: Int,
    val panCounter: ItemCounter,
    val cardResult: RequiredCard,
    val scanId: String
) : ScanPhase(true, false) {

    var scanState: ClockMark = Clock.markNow()

    override suspend fun nextState(frameData: FrameAnalysis): ScanPhase {
        val anyPanFound = !frameData.ocr?.pan.isNullOrEmpty()
        if (anyPanFound) {
            panCounter.countItem(frameData.ocr?.pan.orEmpty())
            scanState = Clock.markNow()
        }
        val pan: String = panCounter.getHighestCountItem().item as String
        val enoughPansFound = (panCounter.getHighestCountItem().count as Number).toInt() >= 3
        // scanState is reset on every frame that has a PAN, so this is true only after a stretch
        // of frames without one.
        val keepWaitingForCardDetails = scanState.elapsedSince().compareTo(ScanPhase.cardDetailsTimeout) > 0

        val useFuzzyMatching = enoughPansFound || reachedStateAt.elapsedSince().compareTo(ScanPhase.fuzzyMatchTimeout) > 0

        return if (useFuzzyMatching)
            IntervalList(pan)
        else if (keepWaitingForCardDetails)
            CardDetailsStep(cardResult, scanId, frameIndex)
        else
            this
    }
}
