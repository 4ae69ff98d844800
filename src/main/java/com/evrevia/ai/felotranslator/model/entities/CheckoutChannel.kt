/*
 * Lists four checkout channels; each entry carries no data beyond its name.
 */
package com.evrevia.ai.felotranslator.model.entities

enum class CheckoutChannel {
    STRIPE,
    STRIPE_MOBILE,
    IAP,
    GOOGLE_PLAY
}
