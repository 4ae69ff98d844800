/*
 * Wraps a Kotlin function as a CardScanSheet.CardScanResultCallback that passes each result on to
 * it, and bases equality and hashing on the wrapped function.
 */
package app.cardscan

import com.stripe.android.stripecardscan.cardscan.CardScanSheet
import com.stripe.android.stripecardscan.cardscan.CardScanSheetResult
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

class CardScanResultCallbackAdapter(val function: Function1<CardScanSheetResult, Unit>) : CardScanSheet.CardScanResultCallback, FunctionAdapter {
	override fun a(result: CardScanSheetResult) {
		function.invoke(result)
	}

	override fun getFunctionDelegate(): Function<*> = function
	override fun equals(other: Any?): Boolean {
		var equal = false
		// An adapter equals any callback that is also a FunctionAdapter with the same delegate, so
		// two wrappers around one function match.
		if (other is CardScanSheet.CardScanResultCallback && other is FunctionAdapter) {
			equal = function == other.getFunctionDelegate()
		}
		return equal
	}

	override fun hashCode(): Int {
		return function.hashCode()
	}	
}
