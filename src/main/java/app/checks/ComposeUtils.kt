/*
 * Null and state checks that throw exceptions with Kotlin-style messages, plus small helpers for
 * month strings, dp-to-pixel conversion and image file extensions. Most throwing checks build
 * their exception, pass it to trimStackTrace so frames whose class name is
 * "app.checks.ComposeUtils" are removed, then throw, so the trace begins at the calling code.
 * Parameter checks take their message from buildNullParameterMessage, which walks the live thread
 * stack to name the calling method. The one-line functions at the end only forward to these
 * checks.
 */
@file:JvmName("ComposeUtils")
@file:JvmMultifileClass

package app.checks

import android.content.res.Resources
import java.util.Arrays

/**
 * Always throws. The message embeds propertyName as given.
 */
fun throwUninitializedProperty(propertyName: String) {
    val exception = UninitializedPropertyAccessException("lateinit property $propertyName has not been initialized")
    trimStackTrace("app.checks.ComposeUtils", exception)
    throw exception
}

/**
 * Null equals only null. Otherwise first.equals decides, so an asymmetric equals on first sets the
 * result.
 */
internal fun checkValue(first: Any?, second: Any?): Boolean =
    if (first == null) second == null else first.equals(second)

internal fun requireFieldSet(type: Class<*>, value: Any?) {
    if (value == null) {
        // The trace is not trimmed here. canonicalName is null for anonymous and local classes,
        // giving "null must be set".
        throw IllegalStateException(type.canonicalName + " must be set")
    }
}

internal fun requireNonNullState(obj: Any?, value: String) {
    if (obj == null) {
        // For value "user" the message reads "user must not be null".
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
    // Thrown without trimming, so the trace still shows this function.
    if (obj == null) throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
}

fun checkParameterNotNull(obj: Any?, value: String) {
    if (obj == null) {
        // The message is built before the exception exists, because it reads the current thread's
        // stack while this function is still on it.
        val buildNullParameterMessage = buildNullParameterMessage(value)
        val nullPointerException = NullPointerException(buildNullParameterMessage)
        trimStackTrace("app.checks.ComposeUtils", nullPointerException)

        throw nullPointerException
    }
}

fun checkArgumentNotNull(obj: Any?, message: String) {
    if (obj == null) {
        val value: String = buildNullParameterMessage(message)
        // Same message as checkParameterNotNull, but reported as IllegalArgumentException.
        val value2 = IllegalArgumentException(value)
        trimStackTrace("app.checks.ComposeUtils", value2)
        throw value2
    }
}

/**
 * Returns only -1, 0 or 1, e.g. 3.compareInts(7) is -1 and 7.compareInts(7) is 0.
 */
internal fun Int.compareInts(v: Int): Int = if (this < v) -1 else if (this == v) 0 else 1

// Prefixes a zero unless the input is blank, starts with 0, or starts with 1 alone or followed by 0 to 2
fun prependZeroToMonth(input: String): String {
    var result: String? = "0$input"
    if (input.isBlank() || input[0] == '0' || input[0] == '1') {
        // Traces: "5" becomes "05"; "1" and "12" stay as they are; "13" becomes "013"; "1a"
        // throws; "" and "07" stay unchanged.
        if (input.length > 1 && input[0] == '1') {
            val second = input[1]
            // Character.digit returns -1 for any non-decimal character, which the next check turns
            // into an exception.
            val digit = Character.digit(second.code, 10)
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
    return result ?: input
}

// Names the first caller outside this class in the message
fun buildNullParameterMessage(value: String): String {
    val stackTrace = Thread.currentThread().stackTrace
    var i = 0
    val className = "app.checks.ComposeUtils"
    // The first loop skips frames such as Thread.getStackTrace itself until this class appears.
    // The second loop skips all consecutive frames of this class. If no frame matches, the index
    // runs past the array and an index exception is thrown.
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

/**
 * Uses the system display density, not an app context, and truncates toward zero: 10 dp at density
 * 2.625 gives 26.25, so 26.
 */
fun dpToPx(value: Int): Int = (value * Resources.getSystem().displayMetrics.density).toInt()

// Unknown or missing types fall back to png
fun extensionForMimeType(mimeType: String?): String {
    // A null mimeType also reaches the else branch. Sequence and alternate icon types share the
    // extension of their base type.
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

// Drops every frame up to the last one of the given class so the trace starts at the caller
fun trimStackTrace(className: String, exception: RuntimeException) {
    val stackTrace = exception.stackTrace
    val size = stackTrace.size
    var lastIndex = -1
    // Keeps the last match, not the first. Frames [X, ComposeUtils, ComposeUtils, Caller] give
    // lastIndex 2, then 3, so only Caller remains. With no match, -1 becomes 0 and the trace is
    // kept whole.
    for (index in 0 until size) {
        if (className.equals(stackTrace[index].className)) {
            lastIndex = index
        }
    }
    lastIndex++
    exception.stackTrace = Arrays.copyOfRange(stackTrace, lastIndex, size)
}

/**
 * The prefix comes first in the output even though it is the second parameter. A null value prints
 * as "null", e.g. "id=null".
 */
fun concatWith(value: Any?, prefix: String): String = prefix + value

// The same checks under the names their callers use
fun requireNonNullConcat(obj: Any?, expression: String) = requireNonNull(obj, expression)
/**
 * This one-argument overload throws a bare NullPointerException. The two-argument requireNonNull
 * adds a " must not be null" message.
 */
fun requireNonNull(obj: Any?) = checkNotNullValue(obj)
fun nullSafeEquals(first: Any?, second: Any?): Boolean = checkValue(first, second)
fun areEqual(first: Any?, second: Any?): Boolean = checkValue(first, second)
fun isEqual(first: Any?, second: Any?): Boolean = checkValue(first, second)
fun checkNotNull(obj: Any?) = checkNotNullValue(obj)
fun checkNotNull(obj: Any?, message: String) = checkNotNullWithMessage(obj, message)
fun checkNotNullParameter(obj: Any?, value: String) = checkParameterNotNull(obj, value)
fun requireNonNullParameter(obj: Any?, value: String) = checkParameterNotNull(obj, value)
/**
 * These resolve to the two-argument requireNonNull, so the expression text becomes the message
 * subject.
 */
fun checkNotNullExpressionValue(obj: Any?, expression: String) = requireNonNull(obj, expression)
fun checkValueNotNull(obj: Any?, expression: String) = requireNonNull(obj, expression)
fun checkExpressionNotNull(obj: Any?, expression: String) = requireNonNull(obj, expression)
fun throwUninitialized(propertyName: String) = throwUninitializedProperty(propertyName)
fun throwUninitializedPropertyAccessException(propertyName: String) = throwUninitializedProperty(propertyName)
fun mimeTypeToExtension(mimeType: String?): String = extensionForMimeType(mimeType)
