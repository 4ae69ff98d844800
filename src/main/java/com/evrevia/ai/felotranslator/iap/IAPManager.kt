package com.evrevia.ai.felotranslator.iap

import androidx.fragment.app.FragmentActivity
import com.evrevia.ai.felotranslator.model.entities.Product
import app.payment.PaymentLauncherHolder

interface IAPManager {
    /** Sets up payments (the checkout configuration); the products come from the product list. */
    suspend fun queryProducts()
    /**
     * Returns Unit, so the outcome of a purchase must be observed through another path.
     */
    fun purchase(
        activity: FragmentActivity,
        productInfo: String,
        sku: String,
    )

    fun verifyPurchase(verification: PaymentLauncherHolder, product: Product)
    fun disconnect()
}
