package com.evrevia.ai.felotranslator.iap

import androidx.fragment.app.A_2
import com.evrevia.ai.felotranslator.model.entities.Product
import app.payment.PaymentLauncherHolder

interface IAPManager {
    suspend fun queryProducts(): List<Product>
    /**
     * Returns Unit, so the outcome of a purchase must be observed through another path.
     */
    fun purchase(
        activity: A_2,
        productInfo: String,
        sku: String,
    )

    fun verifyPurchase(verification: PaymentLauncherHolder, product: Product)
    fun disconnect()
}
