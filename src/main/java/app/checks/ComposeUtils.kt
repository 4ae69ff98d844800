@file:JvmName("ComposeUtils")

package app.checks

import android.app.Application
import android.content.res.Resources
import android.graphics.Rect
import android.util.Size
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory.Companion.APPLICATION_KEY
import app.R
import app.bytes.BigEndian
import app.cardscan.CaptureOption
import app.cardscan.CaptureSettings
import app.cipher.BlockEngine
import app.errors.UninitializedPropertyException
import app.flows.FailedCollector
import app.forms.LabelledElement
import app.gcm.GcmCipher
import app.keys.KeyBytes
import app.locale.StringResources
import app.payment.CaptureConfig
import app.payment.CaptureMode
import app.payment.FlashMode
import app.res.DimensionResources
import app.tables.MultiplierTable
import app.theme.LocalAppColors
import app.ui.compose2.AppTheme
import app.ui.compose2.LocalPalette
import app.ui.selector.FieldIdentifier
import app.ui.selector.TextFieldSection
import app.util.BcUtils
import app.util.ByteUtils
import app.util.ChannelUtils
import app.util.ComposeDefaults
import app.util.RectUtils
import app.viewmodel.ViewModelExtras
import com.stripe.android.uicore.elements.SectionFieldElement
import com.stripe.android.uicore.elements.TextFieldController
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.FlowCollector
import java.util.Arrays
import javax.crypto.spec.SecretKeySpec

fun throwUninitializedProperty(propertyName: String) {
    val exception = UninitializedPropertyException("lateinit property $propertyName has not been initialized")
    // The trace is trimmed so it starts at the code that read the property rather than inside this
    // helper.
    trimStackTrace("app.checks.ComposeUtils", exception)
    throw exception
}

internal fun CaptureConfig?.toCaptureSettings(): CaptureSettings {
    // A null config turns every automatic capture off and leaves the flash on Automatic.
    return CaptureSettings(
        captureCardNumberAutomatically = (this?.cardNumberCapture == CaptureMode.Always),
        captureNameAutomatically = (this?.nameCapture == CaptureMode.Always),
        captureExpiryAutomatically = (this?.expiryCapture == CaptureMode.Always),
        flashOption = when (this?.flashMode) {
            FlashMode.Automatic -> CaptureOption.Automatic
            FlashMode.Never -> CaptureOption.Never
            FlashMode.Always -> CaptureOption.Full
            else -> CaptureOption.Automatic
        }
    )
}

@Composable
internal fun SectionLabel(element: LabelledElement) {
    val localString = element.label.orEmpty()
    val string = StringResources.format(R.string.element_label, localString)
    ComposeDefaults.StyledText(
        text = string,
        modifier = Modifier
            .padding(
                vertical = 8.dp
            ),
        color = LocalAppColors.current.secondaryText,
        style = AppTheme.typography.body
    )
}

@Composable
internal fun ContentSpacer(modifier: Modifier = Modifier) {
    val height = DimensionResources.dimension(R.dimen.form_separator_height)
    SectionTitle(
        modifier = modifier.fillMaxWidth().height(height)
    )
}

@Composable
internal fun SectionField(
    textFieldController: TextFieldController?,
    enabled: Boolean,
    field: SectionFieldElement,
    modifier: Modifier,
    hiddenIdentifiers: Set<FieldIdentifier>,
    lastTextFieldIdentifier: FieldIdentifier?,
    nextFocusDirection: Int,
    previousFocusDirection: Int
) {
    // Only the field whose identifier matches lastTextFieldIdentifier gets Done on the keyboard;
    // every other field gets Next.
    val markAsLastTextField = lastTextFieldIdentifier == field.a()
    TextFieldSection.Field(
        textFieldController = textFieldController,
        enabled = enabled,
        imeAction = if (markAsLastTextField) ImeAction.Done else ImeAction.Next,
        modifier = modifier,
        nextFocusDirection = nextFocusDirection,
        previousFocusDirection = previousFocusDirection
    )
}

@Composable
internal fun SectionTitle(modifier: Modifier = Modifier, color: Color = LocalPalette.current.outline) {
    val lineWidth = DimensionResources.dimension(R.dimen.form_separator_line_width)
    val thickness = DimensionResources.dimension(R.dimen.form_separator_thickness)
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        ComposeDefaults.HorizontalLine(
            modifier = Modifier.width(lineWidth),
            color = color,
            thickness = thickness
        )
    }
}

@Composable
internal fun VerticalGap() {
    Spacer(modifier = Modifier.height(DimensionResources.dimension(R.dimen.form_gap)))
}

/**
 * Two nulls count as equal, and a null never equals a non-null.
 */
internal fun checkValue(first: Any?, second: Any?): Boolean =
    if (first == null) second == null else first.equals(second)

internal fun requireFieldSet(type: Class<*>, value: Any?) {
    if (value == null) {
        throw IllegalStateException(type.canonicalName + " must be set")
    }
}

internal fun requireNonNullState(obj: Any?, value: String) {
    if (obj == null) {
        val exception = IllegalStateException(value + " must not be null")
        trimStackTrace("app.checks.ComposeUtils", exception)
        throw exception
    }
}

internal fun checkNotNullValue(obj: Any?) {
    if (obj == null) {
        val exception = NullPointerException()
        trimStackTrace("app.checks.ComposeUtils", exception)
        throw exception
    }
}

internal fun checkNotNullWithMessage(obj: Any?, message: String) {
    if (obj == null) {
        val exception = NullPointerException(message)
        trimStackTrace("app.checks.ComposeUtils", exception)
        throw exception
    }
}

internal fun requireNonNull(obj: Any?, message: String) {
    if (obj == null) {
        val exception = NullPointerException(message + " must not be null")
        trimStackTrace("app.checks.ComposeUtils", exception)
        throw exception
    }
}

internal fun checkProvidesNonNull(obj: Any?) {
    if (obj == null) throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
}

fun checkParameterNotNull(obj: Any?, value: String) {
    if (obj == null) {
        val buildNullParameterMessage = buildNullParameterMessage(value)
        val nullPointerException = NullPointerException(buildNullParameterMessage)
        trimStackTrace("app.checks.ComposeUtils", nullPointerException)

        throw nullPointerException
    }
}

fun checkArgumentNotNull(obj: Any?, message: String) {
    if (obj == null) {
        val value: String = buildNullParameterMessage(message)
        val value2 = IllegalArgumentException(value)
        trimStackTrace("app.checks.ComposeUtils", value2)
        throw value2
    }
}

/**
 * The result is always exactly -1, 0 or 1, never a raw difference, so it cannot overflow.
 */
internal fun Int.compareInts(v: Int): Int = if (this < v) -1 else if (this == v) 0 else 1

// Prefixes a zero unless the input is blank, starts with 0, or starts with 1 alone or followed by 0 to 2
fun prependZeroToMonth(input: String): String {
    var result: String? = "0$input"
    if (input.isBlank() || input[0] == '0' || input[0] == '1') {
        if (input.length > 1 && input[0] == '1') {
            val second = input[1]
            val digit = Character.digit(second.code, 10)
            // A non-digit after a leading 1, as in "1a", throws instead of being treated as a
            // month.
            if (digit < 0) {
                throw IllegalArgumentException("Char $second is not a decimal digit")
            }
            if (digit <= 2) {
                result = null
            }
        } else {
            result = null
        }
    }
    // "5" becomes "05", while "1", "10", "12" and blank input come back unchanged.
    return result ?: input
}

// Builds a GCM cipher with a 16-byte tag for the key, nonce and associated text
fun createGcmCipher(
    spec: SecretKeySpec,
    forEncryption: Boolean,
    nonce: ByteArray,
    associatedText: ByteArray
): GcmCipher {
    val engine = BlockEngine()
    engine.workingKey = null
    engine.init(forEncryption, KeyBytes(spec.encoded))
    val cipher = GcmCipher()
    val multiplier = MultiplierTable(25, 0)
    cipher.engine = engine
    cipher.multiplier = multiplier
    val keyParameter = KeyBytes(spec.encoded)
    val nonceCopy = ByteUtils.copyOf(nonce)
    val associatedTextCopy = ByteUtils.copyOf(associatedText)
    cipher.forEncryption = forEncryption
    cipher.macBlock = null
    cipher.initialised = true
    val iv = ByteUtils.copyOf(nonceCopy)
    cipher.initialAssociatedText = ByteUtils.copyOf(associatedTextCopy)
    cipher.macSize = 16
    // Decryption keeps room for one block plus the 16-byte tag, because the tag is the trailing
    // input and cannot be told apart from ciphertext until the input ends.
    cipher.bufBlock = ByteArray(if (forEncryption) 16 else 32)
    // An empty nonce is rejected before any key material is derived.
    if (iv == null || iv.size < 1) {
        throw IllegalArgumentException("IV must be at least 1 byte")
    }
    // Encrypting twice with the same key and nonce is refused
    if (forEncryption) {
        val previousNonce = cipher.nonce
        if (previousNonce != null && Arrays.equals(previousNonce, iv)) {
            val previousKey = cipher.lastKey
            if (previousKey != null && Arrays.equals(previousKey, keyParameter.key)) {
                throw IllegalArgumentException("cannot reuse nonce for GCM encryption")
            }
        }
    }
    cipher.nonce = iv
    cipher.lastKey = keyParameter.key
    // GCM runs the block cipher only in the forward direction, so the engine is set to encrypt
    // here even when the cipher decrypts.
    engine.init(true, keyParameter)
    val hashKey = ByteArray(16)
    cipher.hashKey = hashKey
    // Encrypting one all-zero 16-byte block in place gives the GHASH subkey that the multiplier
    // table is built from.
    engine.processBlock(hashKey, hashKey)
    multiplier.initialize(cipher.hashKey)
    cipher.exponentiator = null
    val initialCounter = ByteArray(16)
    cipher.initialCounter = initialCounter
    val currentNonce = cipher.nonce
    // A 12-byte nonce becomes the counter block directly as nonce followed by a 32-bit counter of
    // 1, so only the last byte is set.
    if (currentNonce.size == 12) {
        System.arraycopy(currentNonce, 0, initialCounter, 0, currentNonce.size)
        cipher.initialCounter[15] = 1
    } else {
        // Nonces of other lengths are hashed into the initial counter block
        val length = currentNonce.size
        // Each 16-byte chunk of the nonce is folded into the hash, and the last chunk may be
        // shorter; a 20-byte nonce gives chunks of 16 and 4.
        for (offset in 0 until length step 16) {
            cipher.hashPartial(offset, Math.min(length - offset, 16), initialCounter, currentNonce)
        }
        val lengthBlock = ByteArray(16)
        // The final block carries the nonce length in bits in its last 8 bytes; an 8-byte nonce
        // writes 64.
        BigEndian.putLong(8, cipher.nonce.size * 8L, lengthBlock)
        val counterBlock = cipher.initialCounter
        BcUtils.xor(counterBlock, lengthBlock)
        cipher.multiplier.multiply(counterBlock)
    }
    cipher.hashState = ByteArray(16)
    cipher.hashStateAt = ByteArray(16)
    cipher.hashStateAtPre = ByteArray(16)
    cipher.atBlock = ByteArray(16)
    cipher.atBlockPos = 0
    cipher.atLength = 0L
    cipher.atLengthPre = 0L
    // The working counter starts from a copy, so the initial counter block stays unchanged for the
    // tag computation.
    cipher.counter = ByteUtils.copyOf(cipher.initialCounter)
    cipher.blocksRemaining = -2
    cipher.bufOff = 0
    cipher.totalLength = 0L
    val initialText = cipher.initialAssociatedText
    if (initialText != null) {
        // Associated text given at construction is absorbed now, so later input continues the hash
        // after it.
        cipher.processAadBytes(initialText, initialText.size)
    }
    return cipher
}

// Names the first caller outside this class in the message
fun buildNullParameterMessage(value: String): String {
    val stackTrace = Thread.currentThread().stackTrace
    var i = 0
    val className = "app.checks.ComposeUtils"
    // The first loop skips the frames of the stack walk itself, and the second skips this class's
    // frames, so the element reached is the caller.
    while (stackTrace.get(i).className.equals(className).not()) {
        i++
    }
    while (stackTrace.get(i).className.equals(className)) {
        i++
    }
    val element = stackTrace.get(i)
    val stringBuilder = StringBuilder()
    stringBuilder.append("Parameter specified as non-null is null: method ")
    stringBuilder.append(element.className)
    stringBuilder.append('.')
    stringBuilder.append(element.methodName)
    stringBuilder.append(", parameter ")
    stringBuilder.append(value)
    return stringBuilder.toString()
}

fun cropToViewFinder(previewBounds: Rect, viewFinder: Rect, size: Size): Rect {
    // The view finder must lie within the preview bounds on all four sides, or this throws
    // IllegalArgumentException.
    require(
        viewFinder.left >= previewBounds.left && viewFinder.right <= previewBounds.right &&
            viewFinder.top >= previewBounds.top && viewFinder.bottom <= previewBounds.bottom
    ) { "View finder $viewFinder is outside preview image bounds $previewBounds" }
    // After scaling into image coordinates, the rectangle is clamped to the image, from 0 to width
    // and from 0 to height.
    return RectUtils.constrain(
        RectUtils.scaleToImage(previewBounds, viewFinder, size),
        Rect(0, 0, size.width, size.height)
    )
}

/**
 * This uses the system display density and truncates the result, so 10 dp at density 2.75 gives 27
 * px.
 */
fun dpToPx(value: Int): Int = (value * Resources.getSystem().displayMetrics.density).toInt()

suspend fun <T> emitAllFrom(collector: FlowCollector<T>, channel: ReceiveChannel<T>, consume: Boolean) {
    // A failed collector rethrows its stored error before the channel is read, so no element is
    // consumed.
    if (collector is FailedCollector) {
        throw collector.error
    }
    var cause: Throwable? = null
    try {
        for (element in channel) {
            collector.emit(element)
        }
    } catch (e: Throwable) {
        // The failure is recorded so that cancelling the channel passes it on; normal completion
        // passes null.
        cause = e
        throw e
    } finally {
        // With consume false the channel stays open and other receivers can keep reading it.
        if (consume) {
            ChannelUtils.cancelConsumed(channel, cause)
        }
    }
}

// Unknown or missing types fall back to png
fun extensionForMimeType(mimeType: String?): String {
    return when (mimeType) {
        "image/heic" -> "heic"
        "image/heif" -> "heif"
        "image/jpeg" -> "jpg"
        "image/tiff" -> "tiff"
        "image/webp" -> "webp"
        "image/x-xwindowdump" -> "xwd"
        "image/bmp" -> "bmp"
        "image/gif" -> "gif"
        "image/jp2" -> "jp2"
        "image/jpm" -> "jpm"
        "image/jpx" -> "jpx"
        "image/png" -> "png"
        "image/svg+xml" -> "svg"
        "image/heif-sequence" -> "heif"
        "image/heic-sequence" -> "heic"
        "image/vnd.wap.wbmp" -> "wbmp"
        "image/hej2k" -> "j2k"
        "image/x-icon" -> "ico"
        "image/x-xbitmap" -> "xbm"
        "image/vnd.microsoft.icon" -> "ico"
        "image/x-xpixmap" -> "xpm"
        else -> "png"
    }
}

fun ViewModelExtras.requireApplication(): Application {
    // This throws IllegalArgumentException when the extras hold no application.
    return requireNotNull(get(APPLICATION_KEY)) as Application
}

// Drops every frame up to the last one of the given class so the trace starts at the caller
fun trimStackTrace(className: String, exception: RuntimeException) {
    val stackTrace = exception.stackTrace
    val size = stackTrace.size
    var lastIndex = -1
    for (index in 0 until size) {
        if (className.equals(stackTrace[index].className)) {
            lastIndex = index
        }
    }
    // When the class never appears, the index moves from -1 to 0 and the whole trace is kept.
    lastIndex++
    exception.stackTrace = Arrays.copyOfRange(stackTrace, lastIndex, size)
}

fun concatWith(value: Any?, prefix: String): String = prefix + value
