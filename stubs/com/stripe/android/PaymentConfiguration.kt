// Stand-in for Stripe's PaymentConfiguration (not the real Stripe SDK): it keeps the publishable key
// the app received from its backend, in memory and in the app's shared preferences.
package com.stripe.android

import android.content.Context

class PaymentConfiguration(
    val publishableKey: String,
    val stripeAccountId: String? = null,
) {
    companion object {
        private const val PREFS = "PaymentConfiguration"
        private var instance: PaymentConfiguration? = null

        @JvmStatic
        @JvmOverloads
        fun init(context: Context, publishableKey: String, stripeAccountId: String? = null) {
            instance = PaymentConfiguration(publishableKey, stripeAccountId)
            context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
                .putString("key_publishable_key", publishableKey)
                .putString("key_account_id", stripeAccountId)
                .apply()
        }

        /** The configuration set by init (also after a restart); throws when there is none. */
        @JvmStatic
        fun getInstance(context: Context): PaymentConfiguration =
            instance ?: context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
                .getString("key_publishable_key", null)
                ?.let { PaymentConfiguration(it) }?.also { instance = it }
            ?: throw IllegalStateException("PaymentConfiguration was not initialized. Call PaymentConfiguration.init().")
    }
}
