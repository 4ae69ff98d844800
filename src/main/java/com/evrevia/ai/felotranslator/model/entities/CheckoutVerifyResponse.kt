/*
 * Holds a checkout verification reply; data is Any, so readers must check its runtime type.
 */
package com.evrevia.ai.felotranslator.model.entities

data class CheckoutVerifyResponse(
    val code: String,
    val `data`: Any,
    val message: String,
    val status: Int
)
