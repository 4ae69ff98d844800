/*
 * Collects the owner's selection events through IndexedFlow at index 2, passing them through a
 * mode 0 SelectionCollector into CollectLambda.
 */
package app.selection

import app.paymentsheet.IndexedFlow

    class StateCollectLambda(val owner: BrandLookupService) {
        suspend fun invoke() {
            IndexedFlow(this.owner.selectionEvents, 2)
                .collectByIndex(
                    SelectionCollector(
                        CollectLambda(this.owner, 2),
                        this.owner,
                        0
                    )
                )
        }
    }
