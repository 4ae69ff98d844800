package com.evrevia.ai.felotranslator

import android.content.DialogInterface
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.navigation.fragment.NavHostFragment
import androidx.preference.Preference
import app.network.ApiEndpoints
import app.session.SessionStore
import backend.BackendStandIn
import com.evrevia.ai.felotranslator.model.entities.UserInfo
import com.evrevia.ai.felotranslator.network.TranslatorApiService
import com.evrevia.ai.felotranslator.ui.fragments.HomeFragment
import com.evrevia.ai.felotranslator.ui.fragments.PaymentFragment
import com.evrevia.ai.felotranslator.ui.fragments.SettingsFragment
import com.google.gson.Gson
import com.stripe.android.paymentsheet.PaymentSheetContractV2
import com.stripe.android.paymentsheet.PaymentSheetResult
import datastore.dataStore
import java.time.Duration
import java.util.Locale
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** Buying a plan: Settings' plan row opens the paywall; a checkout runs through the payment sheet stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1200dp")  // tall enough to show every product and the terms line
class PaymentTest {
    @get:Rule val freshStore = FreshDataStore()

    companion object {
        @BeforeClass @JvmStatic
        fun startBackend() {
            System.setProperty(ApiEndpoints.BASE_URL_PROPERTY, BackendStandIn.start())
        }
    }

    private lateinit var launched: ActivityController<MainActivity>
    private lateinit var activity: MainActivity
    private lateinit var user: UserInfo
    private val locale = Locale.getDefault()

    /**
     * Ends the app and lets its last frame run, so that no frame stays scheduled for the next
     * test's Choreographer; then frames run freely again.
     */
    @After
    fun restore() {
        Locale.setDefault(locale)
        if (::launched.isInitialized) {
            ShadowChoreographer.setPaused(true)
            launched.pause().stop().destroy()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
        ShadowChoreographer.setPaused(false)
    }

    @Test
    fun planRowOpensThePaywallWithPricesDiscountsAndTerms() {
        openPaywall("pay-prices@example.org")
        val texts = texts()
        // highest weight first, each with its price, its saving and the original price
        assertEquals(listOf("First Month Pro", "Pro Monthly", "Pro Yearly"), texts.filter { it.startsWith("First") || it.startsWith("Pro ") })
        val yearly = texts.indexOf("Pro Yearly")
        assertEquals(listOf("Save \$39.89", "\$79.99", "\$119.88"), texts.subList(yearly + 1, yearly + 4))
        assertTrue(texts.toString(), texts.contains("Currency: USD"))
        assertTrue(texts.toString(), texts.contains(activity.getString(R.string.payment_terms)))
    }

    @Test
    fun pricesAreShownInTheDevicesCurrency() {
        Locale.setDefault(Locale.TAIWAN)
        openPaywall("pay-twd@example.org")
        val texts = texts()
        assertTrue(texts.toString(), texts.contains("Currency: TWD"))
        assertTrue(texts.toString(), texts.any { it.startsWith("NT$") })
        assertFalse(texts.toString(), texts.any { it.startsWith("$") })
    }

    @Test
    fun canceledSheetEndsUnpaidAndThePlanStaysFree() {
        val email = "pay-cancel@example.org"
        openPaywall(email)
        buy("Pro Monthly")
        assertTrue(waitFor { dialogMessage() == activity.getString(R.string.payment_canceled) })
        assertEquals(1, BackendStandIn.checkoutsOf(email).size)  // the order was made (E7), never paid
        assertFalse(isPro())
    }

    @Test
    fun sheetCompletedButCheckoutUnpaidIsRefusedAndReported() {
        val email = "pay-unpaid@example.org"
        openPaywall(email)
        PaymentSheetContractV2.answerNextWith(PaymentSheetResult.Completed)
        buy("Pro Yearly")
        // E8 answers 402: the purchase fails and the failure is reported
        assertTrue(waitFor { checkoutReports().any { it.contains("\\\"iap_transaction_status\\\":\\\"failed\\\"") } })
        idle(500)
        assertNotEquals(activity.getString(2131886192), dialogMessage())  // no success
        assertTrue(current() is PaymentFragment)
        assertFalse(isPro())
    }

    @Test
    fun paidCheckoutEndsInSuccessAndAProPlan() {
        val email = "pay-paid@example.org"
        openPaywall(email)
        PaymentSheetContractV2.answerNextWith(PaymentSheetResult.Completed)
        buy("Pro Monthly")
        // Between the order (E7) and its check (E8) the test, and only the test, marks it paid.
        val looper = shadowOf(Looper.getMainLooper())
        val end = System.currentTimeMillis() + 5000
        while (BackendStandIn.checkoutsOf(email).isEmpty() && System.currentTimeMillis() < end) {
            if (looper.isIdle) Thread.sleep(5) else looper.runOneTask()
        }
        assertTrue(BackendStandIn.markCheckoutPaid(BackendStandIn.checkoutsOf(email).single()))

        assertTrue(waitFor { dialogMessage() == activity.getString(2131886192) })
        assertTrue(isPro())
        assertTrue(BackendStandIn.reports().any { it.toString().contains(user.user.uid) && it.toString().contains("iap_product_request") })
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertTrue(waitFor { current() is HomeFragment })
    }

    // ---- helpers ----------------------------------------------------------------------------

    /** Signs [email] up, stores it signed in, launches the app and opens Settings → plan row. */
    private fun openPaywall(email: String) {
        user = signIn(email)
        launched = Robolectric.buildActivity(MainActivity::class.java).setup()
        activity = launched.get()
        idle(1000)
        shadowOf(activity).clickMenuItem(R.id.action_settings)
        assertTrue(waitFor { (current() as? SettingsFragment)?.view != null })
        val planRow = (current() as SettingsFragment).findPreference<Preference>("user_level_preference")!!
        assertTrue(waitFor { planRow.isVisible })
        planRow.performClick()
        val ok = waitFor { texts().contains("Pro Monthly") }
        assertTrue(texts().toString(), ok)
    }

    private fun signIn(email: String): UserInfo = standInUser(email, "Buyer").also {
        runBlocking { SessionStore(RuntimeEnvironment.getApplication().dataStore).saveUserInfo(it) }
    }

    /** The backend's current plan for the signed-in user (E3). */
    private fun isPro(): Boolean = runBlocking {
        Retrofit.Builder().baseUrl(ApiEndpoints.translatorBaseUrl)
            .client(OkHttpClient.Builder().addInterceptor { it.proceed(it.request().newBuilder().header("Authorization", user.token).build()) }.build())
            .addConverterFactory(GsonConverterFactory.create(Gson())).build().create(TranslatorApiService::class.java)
            .getCurrentPlan().body()!!.data.pro
    }

    private fun checkoutReports() = BackendStandIn.reports().map { it.toString() }
        .filter { it.contains(user.user.uid) && it.contains("checkout_receipt") }

    private fun current() = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_main) as NavHostFragment)
        .childFragmentManager.primaryNavigationFragment

    private fun dialogMessage(): String? = (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing }
        ?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    /** Idles the main looper and lays the Compose roots out (Robolectric draws no frames that would). */
    private fun idle(ms: Long = 100) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
        composeRoots(activity.window.decorView).forEach { it.measureAndLayoutForTest() }
    }

    private fun waitFor(seconds: Int = 30, done: () -> Boolean) = idleUntil(seconds, { idle() }, done)

    private fun texts() = visibleTexts(activity.window.decorView)

    /** Taps a product row. From then on frames run only as the clock advances: the row's progress ring spins without end. */
    private fun buy(title: String) {
        ShadowChoreographer.setPaused(true)
        clickText(title)
    }

    /** Taps the Compose node showing [text], through its nearest clickable ancestor. */
    private fun clickText(text: String) = clickComposeText(activity.window.decorView, text)
}
