/*
 * Clears the owner's selection, waits 600 ms via DelayHelper, then applies the stored action.
 */
package app.selection

import app.util.DelayHelper

    class DelayedActionLambda(val owner: BrandLookupService, val action: String) {
        suspend fun invoke() {
            this.owner.clearSelection()
            DelayHelper.delay(600L)
            this.owner.applySelection(this.action)
        }
    }
