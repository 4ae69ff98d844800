/*
 * Holds a checkout reply's code, message, status and an untyped Any payload.
 */
package com.evrevia.ai.felotranslator.model.entities

data class CheckoutResponse(
    val code: String,
    val `data`: Any,
    val message: String,
    val status: Int
)
