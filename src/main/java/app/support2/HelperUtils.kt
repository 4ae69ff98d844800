/*
 * Holds unrelated static helpers plus a class that implements many interfaces with mostly stub
 * members. The companion carries the reusable logic: table interpolation, rebuilding a
 * SavedStateHandle from a bundle, a parenthesis-stripping comparison, navigation lookups, a Stripe
 * request-code choice and publishable-key storage. Instance members mostly return their argument,
 * do nothing or wrap one call. The exceptions are the squared distance, the JSON-string check in r
 * and the reflective view-flag write, which uses the companion's cached Field shared by every
 * instance.
 */
package app.support2

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.text.InputFilter
import android.text.method.KeyListener
import android.text.method.TransformationMethod
import android.util.Log
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import androidx.customview.widget.FocusStrategy.CollectionAdapter
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.Navigator.Name
import androidx.profileinstaller.ProfileInstaller.DiagnosticsCallback
import api.ApiError
import app.util.ApiErrors
import com.google.android.gms.auth.api.signin.GoogleSignInApi
import com.google.android.gms.common.api.Status
import com.google.android.gms.common.api.internal.StatusExceptionMapper
import com.google.android.gms.internal.ads_identifier.zzh
import com.google.android.gms.internal.mlkit_translate.zzaq
import com.google.android.material.color.utilities.PointProvider
import com.google.firebase.crashlytics.internal.analytics.AnalyticsEventLogger
import com.google.firebase.heartbeatinfo.HeartBeatConsumer
import com.nimbusds.jose.shaded.asm.FieldFilter
import com.nimbusds.jose.shaded.json.JStylerObj.MustProtect
import com.stripe.android.model.PaymentIntent
import com.stripe.android.model.StripeIntent
import factories.ViewModelFactories
import java.lang.reflect.Field
import json.JsonChars
import kotlinx.parcelize.Parceler
import navigation.FieldLayout
import navigation.LazyListLayout
import navigation.NavigationGraph
import payments.BackgroundRefresher
import payments.ConfigStore
import payments.PaymentConfig

open class HelperUtils :
    DiagnosticsCallback,
    HeartBeatConsumer,
    PointProvider,
    FieldFilter,
    MustProtect,
    Parceler<Any?>,
    zzh,
    StatusExceptionMapper,
    CollectionAdapter,
    GoogleSignInApi,
    zzaq,
    AnalyticsEventLogger {

    /**
     * The parameterised constructors discard their arguments, so every instance starts out the
     * same.
     */
    constructor()

    constructor(kind: Int)

    constructor(kind: Int, variant: Int)

    /**
     * Cache for setViewFlags: the reflected field, plus whether the lookup was already tried, so a
     * failed lookup is not retried.
     */
    companion object {
        @JvmField
        var viewFlagsField: Field? = null

        @JvmField
        var viewFlagsFetched: Boolean = false

        // Maps |sourceValue| through ascending fromValues onto toValues and then restores the
        // sign. An exact hit returns the matching entry, a value between entries is interpolated
        // linearly, a value below the first entry is interpolated from (0,0), and a value past the
        // last entry is scaled by last-to over last-from. With from [1,2] and to [10,30], -1.5
        // gives -20, 0.5 gives 5 and 4 gives 60. fromValues must be non-empty.
        @JvmStatic
        fun lookupAndInterpolate(sourceValue: Float, fromValues: FloatArray, toValues: FloatArray): Float {
            val abs: Float = Math.abs(sourceValue)
            val sign: Float = Math.signum(sourceValue)
            val binarySearch = fromValues.binarySearch(abs)
            var f: Float
            if (binarySearch >= 0) {
                f = sign * toValues[binarySearch]
            } else {
                // On a miss, binarySearch returns -(insertionPoint + 1), so this recovers the
                // index of the first larger entry.
                val insertionPoint = -(binarySearch + 1)
                val lowerIndex = insertionPoint - 1
                f = 0.0f
                if (lowerIndex >= fromValues.size - 1) {
                    // Beyond the table: scale linearly by the last entry
                    val higher: Float = fromValues[fromValues.size - 1]
                    val higherTo: Float = toValues[fromValues.size - 1]
                    if (higher != 0.0f) {
                        // A last entry of zero leaves the result at 0. sourceValue already carries
                        // its sign, so sign is not applied again here.
                        f = higherTo / higher * sourceValue
                    }
                } else {
                    val lower: Float
                    val higher2: Float
                    val lowerTo: Float
                    val higherTo: Float
                    if (lowerIndex == -1) {
                        higher2 = fromValues[0]
                        higherTo = toValues[0]
                        lower = 0.0f
                        lowerTo = 0.0f
                    } else {
                        lower = fromValues[lowerIndex]
                        higher2 = fromValues[insertionPoint]
                        lowerTo = toValues[lowerIndex]
                        higherTo = toValues[insertionPoint]
                    }
                    // Equal endpoints would divide by zero, so q falls back to 0; the clamp keeps
                    // q within [0,1].
                    val q: Float = if (lower == higher2) 0.0f else (abs - lower) / (higher2 - lower)
                    f = sign * ((higherTo - lowerTo) * Math.max(
                        0.0f,
                        Math.min(1.0f, q),
                    ) + lowerTo)
                }
            }
            return f
        }

        // With no saved state, seeds the handle from the defaults bundle's entries, or leaves it
        // empty. Otherwise it restores from the parallel "keys" and "values" lists, paired by
        // index; missing lists or differing sizes throw.
        @JvmStatic
        fun createSavedStateHandle(savedState: Bundle?, bundle: Bundle?): SavedStateHandle {
            if (savedState == null) {
                return if (bundle != null) {
                    val map = HashMap<String, Any?>()
                    val it = bundle.keySet().iterator()
                    while (it.hasNext()) {
                        val next: String = it.next()
                        map[next] = bundle.get(next)
                    }
                    SavedStateHandle(map)
                } else {
                    SavedStateHandle()
                }
            }
            val classLoader: ClassLoader = SavedStateHandle::class.java.classLoader!!
            // Parcelable values must be unmarshalled with a loader that sees these classes, so it
            // is set before the lists are read.
            savedState.classLoader = classLoader
            val parcelableArrayList: ArrayList<*>? = savedState.getParcelableArrayList<Parcelable>("keys")
            val parcelableArrayList2: ArrayList<*>? = savedState.getParcelableArrayList<Parcelable>("values")
            if (parcelableArrayList != null && parcelableArrayList2 != null && parcelableArrayList.size == parcelableArrayList2.size) {
                val linkedHashMap2 = LinkedHashMap<String, Any?>()
                for (i in 0 until parcelableArrayList.size) {
                    linkedHashMap2[parcelableArrayList[i] as String] = parcelableArrayList2[i]
                }
                return SavedStateHandle(linkedHashMap2)
            }
            throw IllegalStateException("Invalid bundle passed as restored state".toString())
        }

        // True when the strings are equal, or when current is wrapped in one balanced outer pair
        // of parentheses whose trimmed contents equal other. "( abc )" matches "abc". "(a)(b)"
        // fails because the first pair closes early, and "abc" fails because it does not start
        // with '('.
        @JvmStatic
        fun equalsIgnoringParentheses(current: String, other: String?): Boolean {
            if (current == other) {
                return true
            }
            if (current.length == 0) {
                return false
            }
            // position advances in step with idx, so position 0 always means the first character.
            var depth = 0
            var position = 0
            var idx = 0
            while (idx < current.length) {
                val i3 = position + 1
                val charAt: Char = current[idx]
                if (position == 0 && charAt != '(') {
                    return false
                }
                if (charAt == '(') {
                    depth++
                } else if (charAt == ')') {
                    depth--
                    if (depth == 0 && position != current.length - 1) {
                        return false
                    }
                }
                position = i3
                idx++
            }
            if (depth != 0) {
                return false
            }
            // Reaching this point guarantees a leading '(' whose matching ')' is last, so dropping
            // one character at each end removes exactly that pair.
            val inner = current.substring(1, current.length - 1)
            return inner.trim() == other
        }

        // Follows start destinations down through nested graphs and returns the first node that is
        // not a graph. If the top start node is not found, the sequence is empty and last() throws
        // NoSuchElementException.
        @JvmStatic
        fun findStartDestination(sequence: NavigationGraph): LazyListLayout {
            return generateSequence(sequence.findNode(sequence.startDestId, true)) { node ->
                if (node is NavigationGraph) node.findNode(node.startDestId, true) else null
            }.last()
        }

        // Reads the name from the @Navigator.Name annotation and caches it per class in
        // FieldLayout.navigatorNames. A missing or empty name throws IllegalArgumentException and
        // is never cached.
        @JvmStatic
        fun getNameForNavigator(namedNavigatorClass: Class<*>): String {
            val cachedName = FieldLayout.navigatorNames[namedNavigatorClass] as String?
            return cachedName ?: run {
                val name = (namedNavigatorClass.getAnnotation(
                    Name::class.java
                ) as Name?)?.value
                if (name == null || name.length <= 0) {
                    throw IllegalArgumentException(
                        "No @Navigator.Name annotation found for " + namedNavigatorClass.simpleName
                    )
                }
                FieldLayout.navigatorNames[namedNavigatorClass] = name
                name
            }
        }

        // Payment intents get request code 50000 and every other StripeIntent gets 50001.
        @JvmStatic
        fun getRequestCode(intent: StripeIntent): Int {
            return if (intent is PaymentIntent) 50000 else 50001
        }

        // Updates the in-memory PaymentConfig first, then persists the key. Writing a null account
        // id makes SharedPreferences drop that entry, and apply() writes asynchronously. A
        // background refresh with the default context follows.
        @JvmStatic
        fun savePublishableKey(context: Context, publishableKey: String?) {
            PaymentConfig.instance = PaymentConfig(publishableKey, null)
            ConfigStore(context).preferences.edit().putString("key_publishable_key", publishableKey)
                .putString("key_account_id", null).apply()
            BackgroundRefresher(context, ViewModelFactories.defaultContext).refresh()
        }
    }

    override fun A(code: Int, data: Any?) {}

    /**
     * Only logs, and only when the FirebaseCrashlytics tag is loggable at debug level; the bundle
     * is ignored.
     */
    override fun a(bundle: Bundle?) {
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d(
                "FirebaseCrashlytics",
                "Skipping logging Crashlytics event to Firebase, no Firebase Analytics",
                null,
            )
        }
    }

    override fun b(status: Status): ApiError {
        return ApiErrors.fromStatus(status)
    }

    /**
     * Squared Euclidean distance over the first three components, with no square root; both arrays
     * need at least three elements. For example, (0,0,0) to (1,2,2) gives 9.
     */
    fun distance(ds: DoubleArray, ds1: DoubleArray): Double {
        val d = ds[0] - ds1[0]
        val d1 = ds[1] - ds1[1]
        val d2 = ds[2] - ds1[2]
        return d2 * d2 + (d1 * d1 + d * d)
    }

    /**
     * This and the other identity overloads hand back their argument unchanged.
     */
    fun identity(inputFilters: Array<InputFilter?>?): Array<InputFilter?>? {
        return inputFilters
    }

    fun identity(value: KeyListener?): KeyListener? {
        return value
    }

    /**
     * clear, setEnabledFlag, setVisibleFlag and refresh are no-ops, and isSupported always reports
     * false.
     */
    fun clear() {}

    fun isSupported(): Boolean {
        return false
    }

    fun identity(inputConnection: InputConnection?, editorInfo: EditorInfo?): InputConnection? {
        return inputConnection
    }

    fun setEnabledFlag(bool: Boolean) {}

    fun setVisibleFlag(bool: Boolean) {}

    /**
     * True when s needs protecting as a JSON-style value: it is empty, padded with whitespace,
     * starts with a special or unicode character, later holds '}', ']', ',', ':' or a unicode
     * character, is a reserved word, or reads as a complete number. null gives false.
     */
    override fun r(s: String?): Boolean {
        if (s == null) {
            return false
        }
        val length: Int = s.length
        if (length == 0) {
            return true
        }
        // Leading or trailing characters up to ' ' (what Java's String.trim() strips) need protection
        if (s[0] <= ' ' || s[length - 1] <= ' ') {
            return true
        }
        val first: Char = s[0]
        if (JsonChars.isSpecialChar(first) || JsonChars.isUnicodeChar(first)) {
            return true
        }
        for (i in 1 until length) {
            val c: Char = s[i]
            if (c == '}' || c == ']' || c == ',' || c == ':' || JsonChars.isUnicodeChar(c)) {
                return true
            }
        }
        if (JsonChars.isReservedWord(s)) {
            return true
        }
        // Number check: a digit or '-', then digits, an optional '.' with a fraction, and an
        // optional exponent. "12", "1.5" and "1e5" give true, while "1e", "1e+" and "12a" give
        // false.
        var ch: Char = s[0]
        if (ch in '0'..'9' || ch == '-') {
            var j = 1
            while (j < length) {
                ch = s[j]
                if (ch < '0' || ch > '9') {
                    break
                }
                j++
            }
            if (j == length) {
                return true
            }
            if (ch == '.') {
                j++
            }
            while (j < length) {
                ch = s[j]
                if (ch < '0' || ch > '9') {
                    break
                }
                j++
            }
            if (j == length) {
                return true
            }
            // An exponent marker must be followed by something. A sign after it is skipped
            // together with the marker, and everything that remains must be digits.
            if (ch == 'E' || ch == 'e') {
                val next = j + 1
                if (next == length) {
                    return false
                }
                val sign: Char = s[next]
                if (sign != '+' && sign != '-') {
                    j = next
                } else {
                    j += 2
                    s.getOrNull(j)
                }
            }
            // An exponent with no digits after it does not count as a number.
            if (j == length) {
                return false
            }
            while (j < length) {
                val digit: Char = s[j]
                if (digit < '0' || digit > '9') {
                    break
                }
                j++
            }
            return j == length
        }
        return false
    }

    /**
     * Writes into View's private mViewFlags by reflection. The field is looked up only on the
     * first call; if it is absent, every later call does nothing, and access failures are
     * swallowed.
     */
    fun setViewFlags(view: View, flag: Int) {
        if (!viewFlagsFetched) {
            try {
                val clazz: Class<*> = View::class.java
                viewFlagsField = clazz.getDeclaredField("mViewFlags")
                viewFlagsField!!.isAccessible = true
            } catch (e: NoSuchFieldException) {
                Log.i("ViewUtilsBase", "fetchViewFlagsField: ")
            }
            viewFlagsFetched = true
        }
        val field = viewFlagsField
        if (field != null) {
            try {
                // Bits of flag outside the mask are ORed in, not cleared: current 0b1101 with flag
                // 0b0100 gives 0b0101.
                val current: Int = field.getInt(view)
                // Replace the bits under mask 0xc with the given flags
                field.setInt(view, flag or (current and 0xc.inv()))
            } catch (e: IllegalAccessException) {
            }
        }
    }

    fun refresh() {}

    fun identity(transformationMethod: TransformationMethod?): TransformationMethod? {
        return transformationMethod
    }

    override fun x() {}
}
