/*
 * Carries a channel string, a product id and an integer count for a checkout.
 */
package com.evrevia.ai.felotranslator.model.entities

data class CheckoutRequest(
    val checkout_channel: String,
    val count: Int,
    val product_id: String
)
