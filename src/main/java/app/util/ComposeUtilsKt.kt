/*
 * Helpers for the Compose checkout screens and for assorted platform tasks. The UI functions
 * render a chooser field, an installment notice with an inline logo and info link, a button styled
 * per payment type, a modal bottom sheet that tints the status bar, and a cancel text link.
 * rememberSheetState builds the ToggleController that showBottomSheet expects: the sheet is shown
 * on entry, and onDismissed runs once the controller reports dismissal. The non-UI helpers cover
 * HMAC computation, retrying cancelled work, clamping, duration conversion, Firebase
 * library-version components, coroutine intrinsics and bitmap cropping and scaling.
 */
package app.util

import android.app.ActivityManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Rect
import android.util.Size
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetDefaults
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Text
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material3.Button as M3Button
import androidx.compose.material3.ButtonDefaults as M3ButtonDefaults
import androidx.compose.material3.MaterialTheme as M3MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalTextInputService
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.intl.Locale as ComposeLocale
import androidx.compose.ui.unit.dp
import app.ui.compose.SectionFieldElement
import app.ui.selector.ChooserData
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import com.google.firebase.components.Component
import com.google.firebase.platforminfo.LibraryVersionComponent
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import java.security.Provider
import java.util.Locale
import java.util.concurrent.CancellationException
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted
import kotlin.time.DurationUnit
import kotlin.time.toTimeUnit
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

@Composable
fun showControllerDialog(controller: ChooserData, click: () -> Unit = { controller.showChooser() }) {
    // The click modifier covers the whole field, so a tap anywhere calls click, which opens the
    // controller's chooser unless the caller passes another action.
    TextFieldSection(controller, false, 6, Modifier.clickable { click() })
}

@Composable
fun showAfterpayInstallment(enabled: Boolean, element: SectionFieldElement) {
    val resources = LocalContext.current.resources
    val price = element.price
    // The currency code is lowercased with Locale.ROOT so the comparison does not depend on the
    // device locale. EUR amounts are split into 3 payments and all other currencies into 4; for
    // example, an amount of 1200 gives 400 per installment in EUR and 300 in USD.
    val numInstallments = if (price.currencyCode.lowercase(Locale.ROOT) == "eur") 3 else 4
    var text = resources.getString(R.string.checkout_afterpay_iab_desc_base_template)
    text = text.replace("<num_installments/>", numInstallments.toString())
    text = text.replace("<installment_price/>", formatPrice(price.amount / numInstallments, price.currencyCode))
    val currentLocale = ComposeLocale.current
    // Builds a key such as "en_US" from the Compose locale, which selects the language-specific
    // info page.
    val localeDivider = currentLocale.language.lowercase(Locale.ROOT) + "_" + currentLocale.region.uppercase(Locale.ROOT)
    val afterData = "https://static.afterpay.com/modal/%s.html".format(localeDivider)
    // The order of these two replacements matters. The first keeps the <img/> tag and appends a
    // non-breaking space plus an info link after it. The second then turns that tag into an image
    // that refers to the "afterpay" key in the icons map. With the order swapped, the link would
    // never be added.
    text = text.replace("<img/>", "<img/>\u00a0<a href=\"" + afterData + "\"><b>\u24d8</b></a>")
    text = text.replace("<img/>", "<img src=\"afterpay\"/>")
    // The drawable and its accessibility label follow the dark-theme setting, while the tint
    // depends separately on how dark the surface color is.
    val icons = mapOf("afterpay" to ImageData(
        if (SystemInfo.isDarkTheme()) R.drawable.afterpay_icon_white else R.drawable.afterpay_icon,
        if (SystemInfo.isDarkTheme()) R.string.accAfterCheckoutLogoAccLabelDark else R.string.accAfterCheckoutLogoAccLabel,
        if (AppColors.isDark(MaterialTheme.colors.surface)) ColorFilter.tint(Color.White, BlendMode.SrcIn) else null
    ))
    TextCard(text, Modifier.padding(
        start = 4.dp,
        top = 8.dp,
        end = 4.dp,
        bottom = 4.dp
    ), icons, AppColors.current.subtitle, MaterialTheme.typography.h6, enabled, SpanStyle(), 3)
}

@Composable
fun showTypedButton(type: PaymentType, label: String, onClick: () -> Unit) {
    // CARD and PAY_LATER each get their own button, and every other payment type renders nothing.
    when (type) {
        PaymentType.CARD -> LabelledButton(label, true, onClick)
        PaymentType.PAY_LATER -> Button(
            onClick = onClick,
            modifier = Modifier.fillMaxWidth(),
            shape = MaterialTheme.shapes.small,
            colors = ButtonDefaults.buttonColors(
                backgroundColor = Color.Blue,
                contentColor = MaterialTheme.colors.primary
            )
        ) {
            Text(label)
        }
        else -> {}
    }
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun showBottomSheet(
    state: ToggleController,
    modifier: Modifier = Modifier,
    onDismissed: () -> Unit,
    sheetContent: @Composable () -> Unit,
) {
    val systemUiController = rememberSystemUiController()
    val scrimColor = ModalBottomSheetDefaults.scrimColor
    // The status bar takes on the scrim's alpha while the sheet is fully expanded.
    val statusBarAlpha by animateFloatAsState(
        targetValue = if (state.modalBottomSheetState.currentValue == ModalBottomSheetValue.Expanded) scrimColor.alpha else 0f,
        animationSpec = tween(),
        label = "StatusBarColorAlpha"
    )
    // This effect is keyed on Unit, so it runs once per composition and keeps the onDismissed
    // captured at that point. If the sheet leaves composition before awaitDismissal returns, the
    // coroutine is cancelled and onDismissed is not called.
    LaunchedEffect(Unit) {
        state.show()
        state.awaitDismissal()
        onDismissed()
    }
    // The effect restarts on every animated alpha value, so the status bar fades in step with the
    // scrim.
    LaunchedEffect(systemUiController, statusBarAlpha) {
        systemUiController.setStatusBarColor(scrimColor.copy(alpha = statusBarAlpha))
    }
    // The effect suspends until the composable leaves composition. Its finally block then resets
    // the status bar to transparent, even if the sheet was never dismissed normally.
    LaunchedEffect(systemUiController) {
        try {
            awaitCancellation()
        } finally {
            systemUiController.setStatusBarColor(Color.Transparent)
        }
    }
    // The layout has no content behind the sheet; only the sheet is drawn, with rounded top
    // corners.
    ModalBottomSheetLayout(
        sheetContent = { sheetContent() },
        modifier = modifier.statusBarsPadding().imePadding(),
        sheetState = state.modalBottomSheetState,
        sheetGesturesEnabled = state.gesturesEnabled,
        sheetShape = RoundedCornerShape(
            topStart = AppColors.currentShapes.cornerRadius,
            topEnd = AppColors.currentShapes.cornerRadius,
            bottomEnd = 0.dp,
            bottomStart = 0.dp
        ),
        sheetElevation = 0.dp,
        content = {}
    )
}

@Composable
fun showTextButton(onClick: () -> Unit) {
    // ClickableText passes a character offset to onClick, but the offset is ignored, so a tap
    // anywhere on the text triggers the action.
    val text = buildAnnotatedString {
        append(stringResource(R.string.address_cancel_title))
    }
    ClickableText(
        text = text,
        style = MaterialTheme.typography.body1.copy(
            color = MaterialTheme.colors.primary,
            fontSize = AppTypography.Default.smallFontSize
        ),
        onClick = { onClick() }
    )
}

/**
 * The block runs up to times attempts and returns after the first one that completes.
 * CancellationException is caught, which also covers coroutine cancellation because the kotlinx
 * type is an alias of it. Any other exception propagates at once. When times is 0 or less, the
 * block never runs. If every attempt is cancelled, the function returns normally. For example,
 * with times = 3 and two cancellations, it returns after the third attempt.
 */
suspend fun retryOnCancellation(times: Int, block: suspend () -> Unit) {
    for (attempt in 0 until times) {
        try {
            block()
            return
        } catch (e: CancellationException) {
            // a cancelled attempt is followed by the next one
        }
    }
}

fun AppCompatActivity.isOwnTaskListed(): Boolean {
    val activityManager = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    // appTasks lists only this app's tasks, so this checks whether the activity's own task id is
    // still among them.
    return activityManager.appTasks.any { it.taskInfo.persistentId == taskId }
}

@Throws(HmacException::class)
fun SecretKeySpec.computeHmac(data: ByteArray, provider: Provider?): ByteArray {
    // The algorithm name comes from the key itself. When provider is null, the default provider
    // lookup is used. A missing algorithm or a rejected key is wrapped in HmacException with the
    // original cause attached.
    val hmac = try {
        if (provider != null) {
            Mac.getInstance(algorithm, provider)
        } else {
            Mac.getInstance(algorithm)
        }.apply { init(this@computeHmac) }
    } catch (e: NoSuchAlgorithmException) {
        throw HmacException("Unsupported HMAC algorithm: ${e.message}", e)
    } catch (e: InvalidKeyException) {
        throw HmacException("Invalid HMAC key: ${e.message}", e)
    }
    // Each call works on a fresh Mac instance, so repeated or concurrent calls share no state.
    hmac.update(data)
    return hmac.doFinal()
}

/**
 * Clamps value into the range from min to 1073741823, throwing when min is above that bound. For
 * example, value 5 with min 10 gives 10, and 2000000000 gives 1073741823.
 */
fun clampCapacity(value: Int, min: Int): Int {
    if (min > 1073741823) {
        throw IllegalArgumentException(
            "min (%s) must be less than or equal to max (%s)".format(min, 1073741823)
        )
    }
    return Math.min(Math.max(value, min), 1073741823)
}

fun convertDurationDouble(value: Double, sourceUnit: DurationUnit, targetUnit: DurationUnit): Double {
    val targetTimeUnit = targetUnit.toTimeUnit()
    val sourceTimeUnit = sourceUnit.toTimeUnit()
    // TimeUnit.convert truncates, so ratio is positive only when the target unit is finer. Seconds
    // to milliseconds gives 1000, so 1.5 becomes 1500.0.
    val ratio = targetTimeUnit.convert(1L, sourceTimeUnit)
    if (ratio > 0L) {
        return value * ratio
    }
    // For a coarser target the ratio truncates to 0, so the value is divided by the inverse ratio
    // instead. For example, 1500.0 milliseconds divided by 1000 gives 1.5 seconds.
    return value / sourceTimeUnit.convert(1L, targetTimeUnit)
}

fun convertDurationLong(value: Long, sourceUnit: DurationUnit, targetUnit: DurationUnit): Long {
    // TimeUnit.convert truncates fractions and saturates on overflow; for example, 1999 ms becomes
    // 1 s.
    return targetUnit.toTimeUnit().convert(value, sourceUnit.toTimeUnit())
}

fun libraryVersionComponent(sdkName: String, version: String): Component<*> =
    LibraryVersionComponent.create(sdkName, version)

/**
 * The coroutine is created but not started. Resuming the returned continuation with Unit starts it
 * without going through a dispatcher.
 */
fun <R, T> (suspend R.() -> T).createUninterceptedCoroutine(
    receiver: R,
    completion: Continuation<T>
): Continuation<Unit> = createCoroutineUnintercepted(receiver, completion)

fun Bitmap.crop(rect: Rect): Bitmap {
    // The rectangle must be non-empty and lie within the bitmap; otherwise
    // IllegalArgumentException is thrown. For example, a 100x50 bitmap cropped with (10, 10, 60,
    // 40) yields a 50x30 bitmap.
    require(rect.left < rect.right && rect.top < rect.bottom) { "Cannot use negative crop" }
    require(rect.left >= 0 && rect.top >= 0 && rect.bottom <= height && rect.right <= width) {
        "Crop is larger than source image"
    }
    return Bitmap.createBitmap(this, rect.left, rect.top, rect.width(), rect.height())
}

fun contextLibraryVersionComponent(
    sdkName: String,
    extractor: LibraryVersionComponent.VersionExtractor<Context>
): Component<*> = LibraryVersionComponent.fromContext(sdkName, extractor)

fun loadSuspendedMarker() {
    COROUTINE_SUSPENDED
}

/**
 * Returns the continuation wrapped by the context's ContinuationInterceptor, or the same
 * continuation when the context has none.
 */
fun <T> Continuation<T>.interceptedContinuation(): Continuation<T> = intercepted()

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun rememberSheetState(
    confirmValueChange: (ModalBottomSheetValue) -> Boolean = { true }
): ToggleController {
    // The sheet starts hidden and skips the half-expanded state, so it moves only between hidden
    // and fully expanded.
    val state = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        animationSpec = tween(),
        confirmValueChange = confirmValueChange,
        skipHalfExpanded = true
    )
    // The keyboard counts as visible when the IME inset has a non-zero bottom; this is recomputed
    // on every recomposition.
    val keyboardVisible = WindowInsets.ime.getBottom(LocalDensity.current) > 0
    val configShow = rememberUpdatedState(keyboardVisible)
    // remember keeps only the controller built in the first composition. It still sees keyboard
    // changes because configShow is the same State object, updated on each recomposition.
    val stateX = ColorStateHolder(LocalTextInputService.current, configShow)
    return remember { ToggleController(state, stateX) }
}

fun scaleBitmap(bitmap: Bitmap, size: Size): Bitmap {
    // When the size already matches, the same bitmap instance is returned rather than a copy.
    // Otherwise it is rescaled without filtering.
    if (size.width != bitmap.width || size.height != bitmap.height) {
        return Bitmap.createScaledBitmap(bitmap, size.width, size.height, false)
    }
    return bitmap
}

fun Bitmap.size(): Size = Size(width, height)
