// A stand-in, not Stripe's code: Stripe's card-scan screen can't be had here. Only the member the
// app's shared dialog listener (app.feedback.DialogClickListener) calls: a failed scan ends it.
package com.stripe.android.stripecardscan.scanui

import androidx.activity.ComponentActivity

open class ScanActivity : ComponentActivity() {
    /** The scan failed (or was given up): the screen is done. */
    open fun scanFailure() {
        finish()
    }
}
