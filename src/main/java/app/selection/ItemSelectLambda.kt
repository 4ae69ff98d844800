/*
 * Applies the item id as the selection first, then loads that selection.
 */
package app.selection

    class ItemSelectLambda(val owner: BrandLookupService, val itemId: String) {
        suspend fun invoke() {
            this.owner.applySelection(this.itemId)
            this.owner.loadSelection(this.itemId)
        }
    }
