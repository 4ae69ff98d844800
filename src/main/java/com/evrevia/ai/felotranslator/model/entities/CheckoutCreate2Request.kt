/*
 * Carries channel, currency and product id as strings; the channel is not typed as
 * CheckoutChannel.
 */
package com.evrevia.ai.felotranslator.model.entities

data class CheckoutCreate2Request(
    val checkout_channel: String,
    val currency: String,
    val product_id: String
)
