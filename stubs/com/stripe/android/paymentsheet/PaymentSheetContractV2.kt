// Stand-in for Stripe's payment sheet (not the real Stripe SDK): no card form and no payment can be
// had here. The sheet answers at once, without showing anything: Failed when no publishable key
// was configured, otherwise Canceled (unpaid). Only a test's own call to answerNextWith may make
// it answer anything else (e.g. Completed), once.
package com.stripe.android.paymentsheet

import android.content.Context
import android.content.Intent

import androidx.activity.result.contract.ActivityResultContract

import com.stripe.android.PaymentConfiguration

class PaymentSheetContractV2 : ActivityResultContract<PaymentSheetContractV2.Args, PaymentSheetResult>() {
    class Args(
        val initializationMode: PaymentSheet.InitializationMode,
        val config: PaymentSheet.Configuration?,
    )

    override fun createIntent(context: Context, input: Args): Intent =
        Intent("com.stripe.android.paymentsheet.STAND_IN")

    override fun getSynchronousResult(context: Context, input: Args): SynchronousResult<PaymentSheetResult> =
        SynchronousResult(answer(context))

    override fun parseResult(resultCode: Int, intent: Intent?): PaymentSheetResult = PaymentSheetResult.Canceled

    companion object {
        @Volatile
        private var nextAnswer: PaymentSheetResult? = null

        /** For tests only: the sheet's next answer, given once. */
        @JvmStatic
        fun answerNextWith(result: PaymentSheetResult) {
            nextAnswer = result
        }

        private fun answer(context: Context): PaymentSheetResult {
            try {
                PaymentConfiguration.getInstance(context)
            } catch (e: IllegalStateException) {
                return PaymentSheetResult.Failed(e)
            }
            val answer = nextAnswer ?: PaymentSheetResult.Canceled
            nextAnswer = null
            return answer
        }
    }
}
