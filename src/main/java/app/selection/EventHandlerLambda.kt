/*
 * Forwards each CardDetails to the owner's onCardDetails and returns its result.
 */
package app.selection

import app.card.CardDetails

    class EventHandlerLambda(val owner: BrandLookupService) {
        suspend fun invoke(cardDetails: CardDetails) =
            this.owner.onCardDetails(cardDetails)
    }
