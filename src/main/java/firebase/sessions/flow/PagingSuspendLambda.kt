/*
 * Implements a two-argument suspend function whose work is chosen by caseIndex, with captured
 * supplying the object that case needs. Depending on the case, it merges viewport hints, wraps
 * card metadata lookups in Result, forwards a link configuration flow, or looks up brands. Other
 * cases validate card number length or minimum text length, or emit a captured transform's output.
 * Arguments are cast per case, so a mismatched pairing throws ClassCastException.
 */
package firebase.sessions.flow

import app.card.CardBrand
import app.card.CardDetails
import app.link.LinkConfigInput
import app.metadata.CardMetadataRepository
import app.metadata.Failure
import app.metadata.Success
import app.selection.BrandLookupService
import app.ui.selector.EmptyResult
import app.ui.selector.InvalidLengthResult
import app.ui.selector.InvalidResult
import app.ui.selector.LengthRequirement
import app.ui.selector.TooShortResult
import app.ui.selector.ValidResult
import app.util.HintComparator
import com.stripe.android.link.LinkConfigurationCoordinator
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

@Suppress("UNCHECKED_CAST")
class PagingSuspendLambda(
    val caseIndex: Int,
    val captured: Any?
) : suspend (Any?, Any?) -> Any? {

    override suspend fun invoke(first: Any?, second: Any?): Any? = when (caseIndex) {
        0 -> merge(first as ViewportHint, second as ViewportHint, captured as LoadType)

        1 -> {
            val repository = captured as CardMetadataRepository
            // Maps the repository's Success value or Failure error onto kotlin.Result.
            when (val result = repository.fetchResult(first as CardDetails, second as CardBrand)) {
                is Success -> Result.success(result.value)
                is Failure -> Result.failure(result.error)
            }
        }

        2 -> {
            // Suspends until every value of the coordinator's flow for this input has been emitted
            // downstream.
            val coordinator = captured as LinkConfigurationCoordinator
            (first as FlowCollector<Any?>).emitAll(coordinator.b(second as LinkConfigInput))
        }

        3 -> {
            val service = captured as BrandLookupService
            service.lookup(first as CardDetails, second as CardBrand)
        }

        4 -> {
            val brand = first as CardBrand
            val number = second as String
            val expectedLength = brand.expectedLength()
            // -1 means the brand has no fixed length
            val lengthKnown = brand.expectedLength() != -1
            if (number.isEmpty()) {
                EmptyResult
            } else if (brand == CardBrand.Unknown) {
                // Unknown brands need exactly expectedLength characters, with no separate
                // too-short result.
                if (number.length != expectedLength) InvalidLengthResult else ValidResult
            } else if (lengthKnown && number.length < expectedLength) {
                // With expectedLength 16, a 12-character number lands here as too short, while 17
                // characters go to the next branch.
                TooShortResult(2131886729)
            } else if (lengthKnown && number.length > expectedLength) {
                InvalidResult(2131886729)
            } else if (!lengthKnown || number.length != expectedLength) {
                InvalidResult(2131886729)
            } else {
                ValidResult
            }
        }

        5 -> {
            val text = first as String
            // A null minimum counts as 0, so any text passes; otherwise "abc" with minLength 5
            // passes only if the requirement is optional.
            val minLength = second as Int?
            text.length >= (minLength ?: 0) || (captured as LengthRequirement).optional
        }

        6 -> {
            val collector = first as FlowCollector<Any?>
            val transform = captured as suspend (Any?) -> Any?
            collector.emit(transform.invoke(second))
        }

        7 -> {
            val collector = first as FlowCollector<Any?>
            // Only the first three array values are used; a shorter array throws
            // ArrayIndexOutOfBoundsException.
            val values = second as Array<Any?>
            val transform = captured as suspend (Any?, Any?, Any?) -> Any?
            collector.emit(transform.invoke(values[0], values[1], values[2]))
        }

        8 -> {
            val collector = first as FlowCollector<Any?>
            val values = second as Array<Any?>
            val transform = captured as suspend (Any?, Any?, Any?, Any?) -> Any?
            collector.emit(transform.invoke(values[0], values[1], values[2], values[3]))
        }

        else -> {
            val collector = first as FlowCollector<Any?>
            val values = second as Array<Any?>
            val transform = captured as suspend (Any?, Any?) -> Any?
            collector.emit(transform.invoke(values[0], values[1]))
        }
    }

    // Keeps whichever hint takes priority for the given load type.
    private fun merge(
        prev: ViewportHint,
        next: ViewportHint,
        loadType: LoadType
    ): ViewportHint =
        if (next.index > prev.index ||
            (next.index >= prev.index &&
                HintComparator.takesPriority(next.pageOffsetLast, prev.pageOffsetLast, loadType))
        ) {
            // next wins outright on a larger index; on equal indexes HintComparator decides by
            // pageOffsetLast and loadType, and otherwise prev is kept.
            next
        } else {
            prev
        }
}
