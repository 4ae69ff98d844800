package app.viewmodel.jobs

import com.evrevia.ai.felotranslator.ui.viewmodels.WebViewViewModel

suspend fun WebViewViewModel.FetchProductList() {
    val response = translatorApiService.getProductList("STRIPE_MOBILE")
    // Only the first product in the list is read; an empty list throws.
    val productId = response.body()?.data?.product_list?.get(0)?.product_id
    val secondProductId = response.body()?.data?.product_list?.get(0)?.product_id_third
    // A product id without a third-party id is treated as an error
    if (productId != null) {
        secondProductId!!
    }
}
