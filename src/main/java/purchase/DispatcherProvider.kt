package purchase

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/** Hands purchase outcomes from the payment manager to the payment screen. */
object DispatcherProvider {
    private val _state = MutableSharedFlow<PurchaseState>(extraBufferCapacity = 8)
    val state: SharedFlow<PurchaseState> = _state.asSharedFlow()

    /** Never suspends; an outcome nobody collects is dropped. */
    fun setPurchaseState(purchaseState: PurchaseState) {
        _state.tryEmit(purchaseState)
    }
}
