/*
 * Saves the given load request with the owner's current view state and editing flag through its
 * save handler.
 */
package app.selection

import app.state.ViewState
import app.ui.components.LoadType

    class SaveRequestLambda(
        val owner: BrandLookupService,
        val request: LoadType
    ) {
        suspend fun invoke() {
            // The cast throws if the state holder holds anything but a ViewState.
            val viewState = this.owner.stateHolder.viewState.value as ViewState
            this.owner.saveHandler.save(
                this.request, viewState,
                this.owner.isEditing()
            )
        }
    }
