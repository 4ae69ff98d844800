/*
 * Loads purchasable products and shows them priced in one selected currency. At construction it
 * reads the cached user info and starts loadPaymentProducts. buildProducts turns a
 * ProductListResponse into display Products for the current _currency and, as a side effect,
 * replaces the currencies list with those the server priced. updateCurrency changes the selection
 * and reloads. pay hands a chosen product to iapManager.
 */
package com.evrevia.ai.felotranslator.ui.viewmodels

import android.content.Context
import android.icu.util.Currency
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evrevia.ai.felotranslator.R
import com.evrevia.ai.felotranslator.iap.IAPManager
import com.evrevia.ai.felotranslator.model.entities.Product
import com.evrevia.ai.felotranslator.model.entities.ProductListResponse
import com.evrevia.ai.felotranslator.model.entities.UserInfo
import com.evrevia.ai.felotranslator.network.TranslatorApiService
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.Locale
import javax.inject.Inject
import app.viewmodel.jobs.loadPaymentProducts
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import app.payment.PaymentLauncherHolder
import app.plan.TranslationController
import app.session.SessionManager

@HiltViewModel
class PaymentViewModel @Inject
constructor(
    dataCache: SessionManager,
    val translatorApiService: TranslatorApiService,
    @param:ApplicationContext private val context: Context,
    val timeManager: TranslationController,
    val iapManager: IAPManager
) : ViewModel() {
    private val _products = MutableLiveData<UserInfo?>()
    val products: MutableLiveData<UserInfo?>
        get() = _products

    private val _productsFlow = MutableStateFlow(emptyList<Product>())
    val productsFlow
        get() = _productsFlow

    // A failed lookup, or a null result that makes the !! throw, falls back to "USD". Example: a
    // Japanese locale gives "JPY".
    private val _currency = MutableLiveData(
        try {
            Currency.getInstance(Locale.getDefault()).currencyCode!!
        } catch (e: Exception) {
            "USD"
        }
    )
    val currency
        get() = _currency

    // Only a starting list; buildProducts replaces it with the currencies found in the server's
    // price list.
    private val _currencies = MutableLiveData(
        listOf(
            "USD",
            "CNY",
            "JPY",
            "TWD"
        )
    )
    val currencies
        get() = _currencies

    val events = MutableSharedFlow<Any>()
    // The payment screen collects the messages above while its view is shown.
    val lifecycleCollector get() = events

    // Picking another currency rebuilds the product list for it.
    fun updateCurrency(currency: String) {
        _currency.value = currency
        // The value is set before the reload starts, so buildProducts filters by the new currency.
        viewModelScope.launch { loadPaymentProducts(this@PaymentViewModel) }
    }

    fun pay(holder: PaymentLauncherHolder, product: Product) {
        iapManager.verifyPurchase(holder, product)
    }

    companion object {
        /**
         * Prefixes or suffixes a currency mark on an already formatted number, e.g. "9.99" gives
         * "$9.99" for USD, "RMB 9.99" for CNY and "NT$9.99" for TWD; any other code returns the
         * text unchanged.
         */
        fun String.formatPrice(currency: String): String = when (currency) {
            "USD" -> "\$$this"
            "CNY" -> "RMB $this"
            "JPY" -> "$this \u5186"
            "TWD" -> "NT$$this"
            else -> this
        }
    }

    fun buildProducts(response: ProductListResponse): List<Product> {
        val displayProducts = mutableListOf<Product>()
        response.data.product_price_list.let { priceList ->
            _currencies.value = priceList.map { priceList2 -> priceList2.currency }.distinct()
            for (product in response.data.product_list) {
                // Takes the first price matching both product and selected currency; a product
                // with no price in that currency is left out, so an unpriced currency gives an
                // empty list.
                priceList.find { price ->
                    price.product_id == product.product_id
                            && price.currency == _currency.value
                }?.let { price ->
                    val savings = price.original_price - price.price
                    val displayCurrency = price.currency
                    val displayName = product.name.replace(" Translator", "")
                    // Uses the number's own toString, not two fixed decimals, so 9.9 shows as
                    // "$9.9".
                    val displayPrice = price.price.toString().formatPrice(displayCurrency)
                    val displaySavings = "%.2f".format(Locale.getDefault(), savings)
                        .formatPrice(displayCurrency)
                        .let { context.getString(R.string.amount_discount_off, it) }
                    val displayOriginalPrice = price.original_price.toString().formatPrice(displayCurrency)
                    displayProducts.add(
                        Product(
                            product.product_id,
                            product.product_id_third,
                            displayName,
                            displayPrice,
                            displaySavings,
                            displayOriginalPrice,
                            currency = price.currency,
                            priceIdThird = price.price_id_third,
                            weight = product.weight
                        )
                    )
                }
            }
        }
        // Highest weight first; the sort is stable, so equal weights keep the server's order.
        return displayProducts.sortedByDescending { it.weight }
    }

    // Placed after every property initializer, which run in source order, so all fields exist
    // before loading starts.
    init {
        _products.value = dataCache.getUserInfo()
        viewModelScope.launch { loadPaymentProducts(this@PaymentViewModel) }
    }
}
