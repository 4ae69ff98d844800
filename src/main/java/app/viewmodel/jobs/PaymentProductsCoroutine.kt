/*
 * Fetches the product list, builds product objects from it and publishes them in productsFlow; an
 * unsuccessful response or any exception is logged as a warning and leaves productsFlow unchanged.
 */
package app.viewmodel.jobs

import app.logging.LogLevel
import app.logging.Logger

suspend fun loadPaymentProducts(viewModel: com.evrevia.ai.felotranslator.ui.viewmodels.PaymentViewModel) {
  try {
    val res = viewModel.translatorApiService.getProductList("STRIPE_MOBILE")
    if (!res.isSuccessful()) {
      Logger.writeLog("loadProducts error: ${res.errorBody()}", LogLevel.WARNING)
      return
    }
    // A null body makes !! throw, which the catch below logs.
    val products = viewModel.buildProducts(res.body()!!)
    // The id pairs built here are not used further
    products.map { Pair(it.productId, it.productThirdId) }
    viewModel.productsFlow.value = products
    viewModel.productsFlow.value = products
  } catch (e: kotlin.Exception) {
    Logger.writeLog("loadProducts error: ${e}", LogLevel.WARNING)
  }
}
