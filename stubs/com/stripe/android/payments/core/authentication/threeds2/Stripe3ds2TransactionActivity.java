// A stand-in, not Stripe's code: Stripe's 3-D Secure 2 challenge screen can't be had here (the
// payment sheet is a stand-in too). Only the member the app's shared result callback
// (app.glue.CallbackDispatcher) calls: it ends the screen once the challenge answered.
package com.stripe.android.payments.core.authentication.threeds2;

import androidx.activity.ComponentActivity;

public class Stripe3ds2TransactionActivity extends ComponentActivity {
    /** The challenge's response arrived: the screen is done. */
    public void i(Object challengeResponse) {
        finish();
    }
}
