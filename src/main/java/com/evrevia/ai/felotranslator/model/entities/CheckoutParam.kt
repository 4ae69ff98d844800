/*
 * Wraps a single receipt string as the only checkout parameter.
 */
package com.evrevia.ai.felotranslator.model.entities

data class CheckoutParam(
        val receipt: String
)
