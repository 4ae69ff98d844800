// Parts of the ComposeUtils facade that belong to the payment forms and card scan (Stripe pieces)
@file:JvmName("ComposeUtils")
@file:JvmMultifileClass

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

/**
 * A null config turns every automatic capture off and leaves flash on Automatic; a config with
 * only nameCapture set to Always captures just the name automatically. A null flashMode also falls
 * to Automatic.
 */
internal fun CaptureConfig?.toCaptureSettings(): CaptureSettings {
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
    // A missing label still goes through the element_label format, with an empty string.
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
    // The separator line from SectionTitle sits centred in a full-width box whose height is
    // form_separator_height.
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
    // Only the field named as the last text field gets ImeAction.Done, which closes the keyboard.
    // Every other field gets Next and moves focus on, so a null lastTextFieldIdentifier gives Next
    // to each field that does not match it.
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
    // The line has its own width, so it can be shorter than the full-width box and stay centred in
    // it.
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

// Builds a GCM cipher with a 16-byte tag for the key, nonce and associated text
fun createGcmCipher(
    spec: SecretKeySpec,
    forEncryption: Boolean,
    nonce: ByteArray,
    associatedText: ByteArray
): GcmCipher {
    // GCM only runs the block cipher forward, so the engine is set up again for encryption further
    // down, even when decrypting.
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
    // When decrypting, the buffer holds one 16-byte block plus the 16-byte tag. The last 16 bytes
    // of input can then be kept back and checked as the tag.
    cipher.bufBlock = ByteArray(if (forEncryption) 16 else 32)
    // An empty or null IV is rejected before any key or nonce state is stored.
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
    engine.init(true, keyParameter)
    // The hash key is the encryption of an all-zero block, made in place. The multiplier table is
    // built from it and used by every later hash step.
    val hashKey = ByteArray(16)
    cipher.hashKey = hashKey
    engine.processBlock(hashKey, hashKey)
    multiplier.initialize(cipher.hashKey)
    cipher.exponentiator = null
    val initialCounter = ByteArray(16)
    cipher.initialCounter = initialCounter
    val currentNonce = cipher.nonce
    // A 12-byte nonce becomes the counter block as the nonce followed by a big-endian counter of 1
    // in the last four bytes.
    if (currentNonce.size == 12) {
        System.arraycopy(currentNonce, 0, initialCounter, 0, currentNonce.size)
        cipher.initialCounter[15] = 1
    } else {
        // Nonces of other lengths are hashed into the initial counter block
        val length = currentNonce.size
        // The nonce is hashed in 16-byte pieces, with the last piece possibly shorter. A 20-byte
        // nonce, for example, is hashed as pieces of 16 and 4 bytes.
        for (offset in 0 until length step 16) {
            cipher.hashPartial(offset, Math.min(length - offset, 16), initialCounter, currentNonce)
        }
        val lengthBlock = ByteArray(16)
        // The final block carries the nonce length in bits in its last eight bytes; an 8-byte
        // nonce stores 64 there. It is xored in and multiplied once more, which finishes the hash.
        BigEndian.putLong(8, cipher.nonce.size * 8L, lengthBlock)
        val counterBlock = cipher.initialCounter
        BcUtils.xor(counterBlock, lengthBlock)
        cipher.multiplier.multiply(counterBlock)
    }
    // Hash, associated-text and length state all start from zero, so the cipher begins with no
    // text processed.
    cipher.hashState = ByteArray(16)
    cipher.hashStateAt = ByteArray(16)
    cipher.hashStateAtPre = ByteArray(16)
    cipher.atBlock = ByteArray(16)
    cipher.atBlockPos = 0
    cipher.atLength = 0L
    cipher.atLengthPre = 0L
    // The working counter is a copy, so its increments leave the initial counter block unchanged
    // for the tag.
    cipher.counter = ByteUtils.copyOf(cipher.initialCounter)
    cipher.blocksRemaining = -2
    cipher.bufOff = 0
    cipher.totalLength = 0L
    val initialText = cipher.initialAssociatedText
    if (initialText != null) {
        // Associated text given here is hashed now, ahead of any data passed to the cipher later.
        cipher.processAadBytes(initialText, initialText.size)
    }
    return cipher
}

fun cropToViewFinder(previewBounds: Rect, viewFinder: Rect, size: Size): Rect {
    // The view finder must lie fully inside the preview bounds; otherwise this throws
    // IllegalArgumentException with both rects in the message.
    require(
        viewFinder.left >= previewBounds.left && viewFinder.right <= previewBounds.right &&
            viewFinder.top >= previewBounds.top && viewFinder.bottom <= previewBounds.bottom
    ) { "View finder $viewFinder is outside preview image bounds $previewBounds" }
    // After scaling into image coordinates, the rect is clamped to 0..width by 0..height, so
    // rounding cannot push it outside the image.
    return RectUtils.constrain(
        RectUtils.scaleToImage(previewBounds, viewFinder, size),
        Rect(0, 0, size.width, size.height)
    )
}

suspend fun <T> emitAllFrom(collector: FlowCollector<T>, channel: ReceiveChannel<T>, consume: Boolean) {
    // A collector that has already failed rethrows its stored error before any element is read
    // from the channel.
    if (collector is FailedCollector) {
        throw collector.error
    }
    var cause: Throwable? = null
    try {
        for (element in channel) {
            collector.emit(element)
        }
    } catch (e: Throwable) {
        // The failure is kept so that the channel is cancelled with it as the cause; a normal end
        // of the channel passes a null cause.
        cause = e
        throw e
    } finally {
        // With consume false the channel stays open after an error or cancellation, so other
        // receivers can still read from it.
        if (consume) {
            ChannelUtils.cancelConsumed(channel, cause)
        }
    }
}

fun ViewModelExtras.requireApplication(): Application {
    // Throws IllegalArgumentException when the extras hold no value under APPLICATION_KEY.
    return requireNotNull(get(APPLICATION_KEY)) as Application
}
