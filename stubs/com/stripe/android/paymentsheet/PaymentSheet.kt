// Stand-in for Stripe's PaymentSheet types (not the real Stripe SDK): only the configuration and
// initialization classes the app builds. The sheet itself is PaymentSheetContractV2's stand-in.
package com.stripe.android.paymentsheet

import androidx.annotation.ColorInt

class PaymentSheet private constructor() {
    class Configuration(
        val merchantDisplayName: String,
        val appearance: Appearance = Appearance(),
    )

    class Appearance(
        val primaryButton: PrimaryButton = PrimaryButton(),
    )

    class PrimaryButton(
        val colorsLight: PrimaryButtonColors? = null,
    )

    class PrimaryButtonColors(
        @ColorInt val background: Int?,
        @ColorInt val onBackground: Int,
        @ColorInt val border: Int,
        @ColorInt val successBackgroundColor: Int,
        @ColorInt val onSuccessBackgroundColor: Int,
    )

    sealed class InitializationMode {
        /** Pay a PaymentIntent, named by its client secret. */
        class PaymentIntent(val clientSecret: String) : InitializationMode()
    }
}
