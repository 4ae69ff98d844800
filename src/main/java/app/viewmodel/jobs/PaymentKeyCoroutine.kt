/*
 * Emits the given key into the payment view model's events flow.
 */
package app.viewmodel.jobs

suspend fun paymentKey(
    viewModel: com.evrevia.ai.felotranslator.ui.viewmodels.PaymentViewModel,
    key: kotlin.String,
    ) {
  viewModel.events.emit(key)
}
