package app.viewmodel.jobs

import app.logging.Logger2

suspend fun loadPaymentProducts(viewModel: com.evrevia.ai.felotranslator.ui.viewmodels.PaymentViewModel) {
  // Any exception, including a missing body at !!, is only logged.
  try {
    val res = viewModel.apiService.getProductList("STRIPE_MOBILE")
    // On failure the previous product list stays in place.
    if (!res.isSuccessful()) {
      Logger2.w("loadProducts error: ${res.errorBody()}")
      return
    }
    val products = viewModel.buildProducts(res.body()!!)
    // The id pairs built here are not used further
    products.map { Pair(it.productId, it.productThirdId) }
    viewModel.productList.value = products
    viewModel.productList.value = products
  } catch (e: kotlin.Exception) {
    Logger2.w("loadProducts error: ${e}")
  }
}
