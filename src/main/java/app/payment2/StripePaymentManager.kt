/*
 * Shows a Stripe payment sheet for a product and then has the backend confirm the resulting
 * checkout, as an IAPManager. queryProducts fetches the publishable key once and initializes
 * PaymentConfiguration. verifyPurchase creates an order, stores its checkout id and token, and
 * presents the sheet with that token as the PaymentIntent client secret. disconnect sends the
 * stored id and token for verification and publishes the outcome through DispatcherProvider.
 * Because the two stored values pass from verifyPurchase to disconnect, disconnect must run only
 * after verifyPurchase has filled them.
 */
package app.payment2

import app.network.AnalyticsReporter
import android.content.Context
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.fragment.app.FragmentActivity
import com.evrevia.ai.felotranslator.iap.IAPManager
import com.evrevia.ai.felotranslator.model.entities.CheckoutCreate2Request
import com.evrevia.ai.felotranslator.model.entities.CheckoutParam
import com.evrevia.ai.felotranslator.model.entities.Product
import com.evrevia.ai.felotranslator.network.TranslatorApiService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.logging.Logger
import com.stripe.android.PaymentConfiguration
import com.stripe.android.paymentsheet.PaymentSheet.Appearance as AppearanceConfig
import com.stripe.android.paymentsheet.PaymentSheet.PrimaryButtonColors as ColorScheme
import com.stripe.android.paymentsheet.PaymentSheet.PrimaryButton as ColorSchemeHolder
import com.stripe.android.paymentsheet.PaymentSheet.InitializationMode.PaymentIntent as PaymentIntentParams
import app.payment.PaymentLauncherHolder
import com.stripe.android.paymentsheet.PaymentSheet.Configuration as PaymentSheetConfig
import purchase.DispatcherProvider
import purchase.PurchaseState

class StripePaymentManager (
    private val translatorApi: TranslatorApiService,
    private val apiCallbacks: AnalyticsReporter,
    private val context: Context
): IAPManager{

    /**
     * Set by verifyPurchase and cleared only by a successful verification in disconnect, which
     * dereferences both with !!, so calling it while either is null throws.
     */
    private var checkoutId: String? = null
    private var paymentToken: String? = null
    /**
     * Lets PaymentConfiguration.init run at most once per instance; it stays false when the
     * response has no public key, so a later call retries.
     */
    private var configured = false

    override suspend fun queryProducts() {
        if (configured)return
        try {
            val configResponse = translatorApi.getCheckOutConfig("STRIPE")
            // A successful response whose data or public_key is null leaves configured false and
            // sets no purchase state.
            if (configResponse.isSuccessful && configResponse.body() != null) {
                configResponse.body()!!.data?.public_key?.let {
                    PaymentConfiguration.init(context, it)
                    configured = true
                }
            } else {
                Logger.logError(
                    "initStripePaymentConfiguration error: " +
                            "${configResponse.errorBody()}"
                )
                // Only a non-successful HTTP response publishes PURCHASE_ERROR; a thrown exception
                // is just logged.
                DispatcherProvider.setPurchaseState(PurchaseState.PURCHASE_ERROR)
            }
        } catch (e: Exception) {
            Logger.logException(e)
        }
    }

    override fun verifyPurchase(launcherHolder: PaymentLauncherHolder, product: Product) {
        // Runs on Main so present() is called on the UI thread, while the order request itself is
        // moved to IO.
        CoroutineScope(Dispatchers.Main).launch {
            val response = withContext(Dispatchers.IO) {
                translatorApi.createOrder2(
                    CheckoutCreate2Request(
                        "STRIPE_MOBILE",
                        product.currency,
                        product.productId
                    )
                )
            }
            // A failed order is reported and ends the coroutine before any configuration or stored
            // state changes.
            if (!response.isSuccessful) {
                apiCallbacks.reportFetchCheckoutIdFailure(response.message())
                return@launch
            }

            // Configures the key after the order succeeds but before the sheet is presented.
            if (!configured){queryProducts()}

            // body()!! assumes every successful order response carries a body.
            checkoutId = response.body()!!.data.checkout_id
            paymentToken = response.body()!!.data.token_third
            // Same argb value is used for two of the scheme's colors
            val secondaryColor = Color(0xFF965A1D).toArgb()
            val configuration = PaymentSheetConfig(
                merchantDisplayName = product.title,
                appearance = AppearanceConfig(
                    primaryButton = ColorSchemeHolder(
                        ColorScheme(
                            Color(0xFFF6D487).toArgb(),
                            secondaryColor,
                            Color.Transparent.toArgb(),
                            Color.White.toArgb(),
                            secondaryColor
                        )
                    )
                )
            )
            // The stored token_third becomes the PaymentIntent client secret for the sheet.
            val paymentIntentParams = PaymentIntentParams(paymentToken!!)
            launcherHolder.launcher.present(paymentIntentParams, configuration)
        }
    }

    override fun purchase(activity: FragmentActivity, productId: String, productType: String) {

    }

    override fun disconnect() {
        // The verification outcome is published as a purchase state and an analytics report rather
        // than returned to the caller.
        CoroutineScope(Dispatchers.Main).launch {
            val response = withContext(Dispatchers.IO) {
                translatorApi.verifyCheckout(
                    checkoutId!!,
                    CheckoutParam(paymentToken!!)
                )
            }
            // Both values are cleared only on success, so after a failure they are still held for
            // another verification attempt.
            if (response.isSuccessful) {checkoutId = null; paymentToken = null
                DispatcherProvider.setPurchaseState(PurchaseState.PURCHASE_SUCCESS)
                apiCallbacks.reportIapProductRequestFinish()
            }
            else {
                DispatcherProvider.setPurchaseState(PurchaseState.PURCHASE_ERROR)
                apiCallbacks.reportCheckoutFailure(response.message())
            }
        }
    }
}
