package purchase

/** Outcome of a purchase as the payment manager reports it; success first. */
enum class PurchaseState {
    PURCHASE_SUCCESS,
    PURCHASE_ERROR,
}
