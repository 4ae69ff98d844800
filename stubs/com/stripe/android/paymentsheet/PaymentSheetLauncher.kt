// Stand-in for Stripe's payment sheet launcher (not the real Stripe SDK): it hands the request to
// the activity result launcher registered with PaymentSheetContractV2, whose stand-in answers.
package com.stripe.android.paymentsheet

import android.app.Activity
import android.app.Application

import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.LifecycleOwner

interface PaymentSheetLauncher {
    fun present(mode: PaymentSheet.InitializationMode, configuration: PaymentSheet.Configuration?)
}

class DefaultPaymentSheetLauncher(
    private val activityResultLauncher: ActivityResultLauncher<PaymentSheetContractV2.Args>,
    val activity: Activity,
    val lifecycleOwner: LifecycleOwner,
    val application: Application,
) : PaymentSheetLauncher {
    override fun present(mode: PaymentSheet.InitializationMode, configuration: PaymentSheet.Configuration?) {
        activityResultLauncher.launch(PaymentSheetContractV2.Args(mode, configuration))
    }
}
