/*
 * Bundles many unrelated callbacks and helpers into one class. The kind number picks the role, and
 * target holds the object that role works on. Constructors set kind and seed target, and each
 * method casts target to the type it expects, so calling a method that belongs to another role
 * throws ClassCastException. Roles include ASN.1 tag and length writing to an OutputStream,
 * pointer change tracking across event batches, profile installer result logging, analytics
 * breadcrumb forwarding, binder calls to a wallet service, network type lookup and JWS critical
 * header checks. The breadcrumb role changes target at run time: j stores the handler that T later
 * reads.
 */
package app.support

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.Typeface
import android.net.ConnectivityManager
import android.os.BadParcelableException
import android.os.Binder
import android.os.Bundle
import android.os.NetworkOnMainThreadException
import android.os.Parcel
import android.os.RemoteException
import android.util.Log
import android.util.Pair
import androidx.appcompat.view.menu.p_2
import androidx.camera.camera2.internal.compat.quirk.k_2
import androidx.camera.camera2.internal.compat.quirk.o_2
import androidx.camera.core.impl.Config
import androidx.camera.core.impl.ReadableConfig
import androidx.compose.runtime.RecomposerInfo
import androidx.compose.ui.input.pointer.PositionCalculator
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.core.view.ActionProvider
import androidx.profileinstaller.ProfileInstallReceiver
import androidx.profileinstaller.ProfileInstaller
import api.ConnectionManager
import binder.BinderCompat
import camera.QuirkSet
import collection.LongKeyedMap
import collection.Sentinels
import com.google.android.gms.common.api.Status
import com.google.android.gms.common.api.internal.RemoteCall
import com.google.android.gms.common.internal.BaseGmsClient
import com.google.android.gms.internal.measurement.a0_2
import com.google.android.gms.internal.measurement.b0_2
import com.google.android.gms.internal.measurement.c0_2
import com.google.android.gms.measurement.api.AppMeasurementSdk
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.c_2
import com.google.android.gms.wallet.button.ButtonOptions
import com.google.android.material.resources.CancelableFontCallback
import com.google.firebase.crashlytics.internal.analytics.AnalyticsEventReceiver
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbHandler
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbSource
import common.ArrayCopies
import common.StatusChecks
import concurrent.FutureCompleter
import customtabs.DefiniteOutputStream
import customtabs.EncodablePrimitive
import download.DownloadTarget
import download.DownloadTask
import instant.InstantAppCheck
import jose.SignedHeader
import app.dispatch.LanguageOptions
import locale.Request
import locale.RequestData
import model.ItemSource
import network.NetworkType
import org.bouncycastle.asn1.ASN1Encodable
import org.json.JSONException
import org.json.JSONObject
import payments.ReadyToPayRequest
import pointer.PointerChangeRecord
import pointer.PointerEventBatch
import pointer.PointerSample
import pointer.PointerSnapshot
import pointer.PreviousPointerState
import search.BinarySearch
import service.ServiceClient
import service.ServiceProxy
import signature.OtsParameters
import translate.TranslatorException
import app.tasks.ViewScopes
import wallet.ParcelWriter
import wallet.ReadyToPayCallback
import wallet.WalletClient
import wallet.WalletService
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.OutputStream
import java.util.ArrayList
import java.util.Collections
import java.util.Enumeration
import kotlin.collections.B_2

/**
 * The Int constructor and U read kind to choose a branch. Target is untyped, and each member that
 * uses it casts it to the one type its role needs, so kind and target must be set together by the
 * matching constructor or by j.
 */
open class MultiRoleAdapter(
    @JvmField var kind: Int,
    @JvmField var target: Any?,
) : ActionProvider.VisibilityListener,
    ReadableConfig,
    CallbackToFutureAdapter.Resolver<Any?>,
    RecomposerInfo,
    ProfileInstaller.DiagnosticsCallback,
    BaseGmsClient.SignOutCallbacks,
    RemoteCall<Request, Any?>,
    CancelableFontCallback.ApplyFont,
    AnalyticsEventReceiver,
    BreadcrumbSource,
    Continuation<Any?, Any?> {

    // Seeds the target that the given kind works on.
    constructor(kind: Int) : this(kind, null) {
        // Kinds 12, 24 and 10 get an empty list, an empty set and an empty pointer map. Kind 22
        // keeps target null, and every other kind takes the object returned by k_2.a.l for o_2.
        when (kind) {
            12 -> target = ArrayList<Any>()
            24 -> target = Collections.emptySet<Any?>()
            10 -> target = LongKeyedMap<PreviousPointerState>(null)
            22 -> {}
            else -> target = k_2.a.l(o_2::class.java) as o_2
        }
    }

    /**
     * Kind 25 keeps the application context's ConnectivityManager, which getNetworkType reads.
     */
    constructor(context: Context) : this(
        25,
        (context.applicationContext.getSystemService("connectivity") as ConnectivityManager),
    )

    /**
     * Kind 3 stores field a of the a_2 quirk, or null when the quirk set has none.
     */
    constructor(quirks: QuirkSet) : this(
        3,
        (quirks.get(androidx.camera.camera2.internal.compat.quirk.a_2::class.java)
            as androidx.camera.camera2.internal.compat.quirk.a_2?)?.a,
    )

    /**
     * Kind 27 checks its input in a fixed order: params not null, no null array, array count equal
     * to params.chainCount, then each array length equal to params.digestSize. For example,
     * chainCount 3 and digestSize 32 need exactly three arrays of 32 bytes, and a null element is
     * reported before a wrong count.
     */
    constructor(params: OtsParameters?, publicKey: Array<ByteArray?>) : this(27, null) {
        if (params == null) {
            throw NullPointerException("params == null")
        }
        for (i in publicKey.indices) {
            if (publicKey[i] == null) {
                throw NullPointerException("publicKey byte array == null")
            }
        }
        if (publicKey.size != params.chainCount) {
            throw IllegalArgumentException("wrong publicKey size")
        }
        for (i in publicKey.indices) {
            if (publicKey[i]!!.size != params.digestSize) {
                throw IllegalArgumentException("wrong publicKey format")
            }
        }
        // This is reached only once every check passes, and the arrays are stored through
        // ArrayCopies.deepCopy.
        target = ArrayCopies.deepCopy(publicKey)
    }

    constructor(options: ButtonOptions) : this(19, options)

    constructor(source: ItemSource) : this(14, B_2.f0(source.items))

    override fun X() {
        (target as p_2).m0.g0 = true
        (target as p_2).m0.p(true)
    }

    /**
     * Serves ReadableConfig by returning target, which must already be a Config.
     */
    override fun p(): Config = target as Config

    /**
     * Attaches the completer to the i_2 in target. checkState rejects the call when e0 is already
     * set, so a second attach on the same i_2 fails instead of replacing the first completer.
     */
    override fun n(completer: FutureCompleter<Any?>): Any {
        StatusChecks.checkState(
            "The result can only set once!",
            (target as androidx.camera.core.impl.utils.futures.i_2).e0 == null,
        )
        (target as androidx.camera.core.impl.utils.futures.i_2).e0 = completer
        // The returned string embeds this adapter's toString.
        return "ListFuture[" + this + "]"
    }

    /**
     * Posts an androidx.activity.k_2 built from 19 and this adapter to the ConnectionManager
     * owner's handler, so that work runs later on the handler's thread rather than inside this
     * call.
     */
    fun postRefresh() {
        (target as ConnectionManager).owner.handler.post(
            androidx.activity.k_2(19, this),
        )
    }

    /**
     * Builds one change record per pointer in the batch by pairing the current sample with what
     * target remembered from the previous batch, then updates that memory. This requires the kind
     * 10 map in target. State is kept only for pointers that are down, so a pointer that lifts is
     * forgotten and its next appearance is treated as new.
     */
    fun buildSnapshot(s: PointerEventBatch, positionCalculator: PositionCalculator): PointerSnapshot {
        val a = s.pointers
        val l = LongKeyedMap<PointerChangeRecord>(a.size)
        for (element in a) {
            val item = element as PointerSample
            val variableId = item.id
            val prev = (target as LongKeyedMap<PreviousPointerState>).get(variableId)
            var viewportTop: Long
            var elevation: Long
            var isEstimated: Boolean
            // With no earlier state, the previous uptime and position equal the current ones and
            // the previous down flag is false, so a first-seen pointer with item.down true reads
            // as just pressed.
            if (prev == null) {
                viewportTop = item.uptime
                elevation = item.position
                isEstimated = false
            } else {
                // Otherwise the remembered screen position goes through positionCalculator.v and
                // is paired with the remembered uptime and down flag.
                elevation = positionCalculator.v(prev.positionOnScreen)
                viewportTop = prev.uptime
                isEstimated = prev.down
            }
            val spanIndex = item.scrollDelta
            val spanCount = item.originalEventPosition
            l.put(
                variableId,
                PointerChangeRecord(
                    item.id,
                    item.uptime,
                    item.position,
                    item.down,
                    item.pressure,
                    viewportTop,
                    elevation,
                    isEstimated,
                    item.type,
                    item.historical,
                    spanIndex,
                    spanCount,
                ),
            )
            // A down pointer overwrites its entry with this sample's uptime, screen position and
            // down flag for the next batch.
            if (item.down) {
                (target as LongKeyedMap<PreviousPointerState>).put(
                    variableId,
                    PreviousPointerState(item.uptime, item.positionOnScreen, item.down),
                )
            } else {
                // Marks the entry as removed in place instead of compacting the arrays.
                val m = target as LongKeyedMap<PreviousPointerState>
                // A non-negative index means the id is present. The search assumes m.keys is
                // sorted over its first m.size entries.
                val b = BinarySearch.find(m.size, variableId, m.keys)
                if (b >= 0) {
                    val values = m.values
                    val deleted = Sentinels.DELETED
                    // An entry already holding DELETED is left alone. Otherwise the slot gets the
                    // sentinel and garbage is set, while keys and size stay unchanged here.
                    if (values[b] !== deleted) {
                        values[b] = deleted
                        m.garbage = true
                    }
                }
            }
        }
        // The snapshot carries the new records, keyed by pointer id, together with the original
        // batch.
        return PointerSnapshot(l, s)
    }

    /**
     * The !! throws NullPointerException for a null packageName before PackageManager is asked.
     * NameNotFoundException from the lookup passes through to the caller.
     */
    @Throws(PackageManager.NameNotFoundException::class)
    fun getAppInfo(flags: Int, packageName: String?): ApplicationInfo? =
        (target as Context).packageManager.getApplicationInfo(packageName!!, flags)

    @Throws(TranslatorException::class)
    override fun E(task: Task<Any?>): Any? {
        // Runs as a task continuation for the DownloadTask held in target.
        val downloadTask = target as DownloadTask
        val downloadTarget: DownloadTarget = downloadTask.downloadTarget
        val languageOptions: LanguageOptions = DownloadTask.logger
        // When task.j() is true, the method returns task.g() cast to Void and skips model loading.
        if (task.j()) {
            return task.g() as Void?
        }
        try {
            languageOptions.log("TranslateModelLoader", "Try to load newly downloaded model file.")
            // A null load result throws inside the try, so it reaches the catch just as a
            // TranslatorException from loadNewModel would. Both paths then fall back to the
            // existing model.
            if (downloadTarget.loadNewModel() == null) {
                throw TranslatorException("Newly downloaded model file could not be loaded.")
            }
        } catch (exception: TranslatorException) {
            languageOptions.log("TranslateModelLoader", "Loading existing model file.")
            // The continuation fails only when the existing model also fails to load. Success on
            // either path returns null.
            if (!downloadTarget.loadExistingModel()) {
                DownloadTask.logger.log("TranslateModelLoader", "No existing model file")
                throw TranslatorException("No existing model file")
            }
        }
        return null
    }

    /**
     * Calls h(false) on the b_2 target only when its j returns true for the typeface.
     */
    override fun F(typeface: Typeface?) {
        (target as com.google.android.material.internal.b_2).let {
            if (it.j(typeface)) {
                it.h(false)
            }
        }
    }

    /**
     * Replaces target with the handler, so from here on T forwards events to it. Level 3 is
     * Log.DEBUG, so the message is written only when debug logging is enabled for the tag.
     */
    override fun j(breadcrumbHandler: BreadcrumbHandler) {
        target = breadcrumbHandler
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Registered Firebase Analytics event receiver for breadcrumbs", null)
        }
    }

    override fun x() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    /**
     * Turns a profile installer result code into its name for the log, then reports the code on
     * the ProfileInstallReceiver target. Codes 6, 7 and 8 are logged as errors with data as the
     * Throwable, so data must then be null or a Throwable. Every other code is logged at debug
     * level, including unlisted ones such as 9, which give an empty message.
     */
    override fun A(resultCode: Int, data: Any?) {
        val result = when (resultCode) {
            1 -> "RESULT_INSTALL_SUCCESS"
            2 -> "RESULT_ALREADY_INSTALLED"
            3 -> "RESULT_UNSUPPORTED_ART_VERSION"
            4 -> "RESULT_NOT_WRITABLE"
            5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> "RESULT_IO_EXCEPTION"
            8 -> "RESULT_PARSE_EXCEPTION"
            10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
            else -> ""
        }
        val message = result
        if (resultCode == 6 || resultCode == 7 || resultCode == 8) {
            Log.e("ProfileInstaller", message, data as Throwable?)
        } else {
            Log.d("ProfileInstaller", message)
        }
        (target as ProfileInstallReceiver).setResultCode(resultCode)
    }

    /**
     * With no handler registered through j, the event is dropped. Otherwise it is sent as the text
     * $A$: followed by eventToJson's output; for example, name e with bundle {k=1} becomes $A$:
     * plus a JSON object holding name e and parameters {k:1}. Only JSONException is caught, and it
     * is logged.
     */
    override fun T(eventData: Bundle?, eventName: String?) {
        (target as BreadcrumbHandler?)?.let { handler ->
            try {
                handler.a("\$A\$:" + eventToJson(eventData, eventName))
            } catch (exception: JSONException) {
                Log.w("FirebaseCrashlytics", "Unable to serialize Firebase Analytics event to breadcrumb.", null)
            }
        }
    }

    @Throws(IOException::class)
    open fun onASN1Primitive(asn1Primitive: EncodablePrimitive, default: Boolean) {
        asn1Primitive.encode(this, default)
    }

    /**
     * This method and writeBytes write to the OutputStream held in target, which forEncoding
     * supplies for kind 26.
     */
    @Throws(IOException::class)
    fun writeByte(b: Int) {
        (target as OutputStream).write(b)
    }

    @Throws(IOException::class)
    fun writeBytes(buf: ByteArray, off: Int, len: Int) {
        (target as OutputStream).write(buf, off, len)
    }

    /**
     * Encodes each remaining element in enumeration order, which consumes the enumeration. Any
     * element that is not ASN1Encodable fails the cast.
     */
    @Throws(IOException::class)
    fun writeElements(enumeration: Enumeration<*>) {
        while (enumeration.hasMoreElements()) {
            onASN1Primitive((enumeration.nextElement() as ASN1Encodable).f(), true)
        }
    }

    /**
     * Writes the identifier, which may span several bytes for large tag numbers, then the length,
     * then every byte of bytes. With withTag false, only the length and content are written.
     */
    @Throws(IOException::class)
    fun writeTaggedContents(flags: Int, tagNo: Int, withTag: Boolean, bytes: ByteArray) {
        writeIdentifier(withTag, flags, tagNo)
        writeLength(bytes.size)
        writeBytes(bytes, 0, bytes.size)
    }

    /**
     * Unlike writeTaggedContents, the tag is written as one raw byte, so it must already combine
     * class, form and number.
     */
    @Throws(IOException::class)
    fun writeContents(tag: Int, withTag: Boolean, bytes: ByteArray) {
        if (withTag) {
            writeByte(tag)
        }
        writeLength(bytes.size)
        writeBytes(bytes, 0, bytes.size)
    }

    // Indefinite length form: 0x80, the elements, then two zero bytes.
    @Throws(IOException::class)
    fun writeIndefinite(tag: Int, withTag: Boolean, encodables: Array<ASN1Encodable>) {
        if (withTag) {
            writeByte(tag)
        }
        writeByte(128)
        for (encodable in encodables) {
            onASN1Primitive(encodable.f(), true)
        }
        // These two zero bytes close the indefinite-length contents started by the 128 marker.
        writeByte(0)
        writeByte(0)
    }

    // Short form below 128, otherwise the count of length bytes comes first.
    @Throws(IOException::class)
    fun writeLength(length: Int) {
        // For example, 300 needs two length bytes because 300 ushr 8 is 1 and 1 ushr 8 is 0. The
        // output is 0x82, then 300 shr 8 as 0x01, then the low byte 0x2C.
        if (length > 127) {
            var remaining = length
            var byteCount = 1
            while (true) {
                remaining = remaining ushr 8
                if (remaining == 0) {
                    break
                }
                byteCount++
            }
            writeByte((byteCount or 0x80).toByte().toInt())
            // Bytes go out most significant first, and toByte keeps only the low eight bits of
            // each shifted value.
            var shift = (byteCount - 1) * 8
            while (shift >= 0) {
                writeByte((length shr shift).toByte().toInt())
                shift -= 8
            }
            return
        }
        // Values 0 through 127 fit in one byte with the high bit clear.
        writeByte(length.toByte().toInt())
    }

    @Throws(IOException::class)
    fun writeObject(encodable: ASN1Encodable?) {
        // A null element is reported as an IOException instead of being written.
        if (encodable == null) {
            throw IOException("null object detected")
        }
        onASN1Primitive(encodable.f(), true)
    }

    // Tag numbers from 31 up go out in base-128 groups, most significant first.
    @Throws(IOException::class)
    fun writeIdentifier(withTag: Boolean, flags: Int, tagNo: Int) {
        if (!withTag) {
            return
        }
        // Tag numbers below 31 fit in the identifier's low five bits next to flags.
        if (tagNo < 31) {
            writeByte(flags or tagNo)
        } else {
            writeByte(0x1f or flags)
            if (tagNo < 128) {
                writeByte(tagNo)
            } else {
                // Five slots hold the 7-bit groups of a 32-bit tag and are filled from the end,
                // and every group but the last carries the 0x80 bit. For example, tag 200 puts 200
                // and 0x7f = 0x48 in stack[4], then 200 shr 7 = 1 gives 0x81 in stack[3]. The loop
                // then stops, so 0x81 0x48 follow the 0x1f byte.
                val stack = ByteArray(5)
                var pos = 4
                var tag = tagNo
                stack[4] = (tag and 0x7f).toByte()
                do {
                    tag = tag shr 7
                    pos--
                    stack[pos] = ((tag and 0x7f) or 0x80).toByte()
                } while (tag > 127)
                writeBytes(stack, pos, 5 - pos)
            }
        }
    }

    // Kind 16 sends the parcelable target one-way; other kinds ask the wallet service whether payment is ready.
    override fun U(request: Request, callbacks: Any?) {
        when (kind) {
            16 -> {
                val request = request as ServiceClient
                val callback = callbacks as c_2
                val service = request.getService() as ServiceProxy
                val params = target as RequestData?
                val _data = Parcel.obtain()
                _data.writeInterfaceToken(service.descriptor)
                BinderCompat.token
                // A null target is written as a single 0. Otherwise 1 is written, followed by the
                // parcel form of target.
                if (params == null) {
                    _data.writeInt(0)
                } else {
                    _data.writeInt(1)
                    params.writeToParcel(_data, 0)
                }
                try {
                    // No reply parcel is passed. The parcel is recycled even if transact throws,
                    // and callback.b(null) runs only after transact returns.
                    service.remote.transact(1, _data, null, 1)
                } finally {
                    _data.recycle()
                }
                callback.b(null)
            }
            else -> {
                val request = request as WalletClient
                val callback = callbacks as c_2
                val data = target as ReadyToPayRequest
                // The callback wrapper goes into the parcel as a strong binder after the request
                // and the bundle, in that order. Results therefore arrive through it rather than
                // through a reply.
                val callbackBinder = ReadyToPayCallback(0, callback)
                try {
                    val walletService = request.getService() as WalletService
                    val requestBundle = request.getRequestBundle()
                    val parcel = walletService.obtainData()
                    ParcelWriter.write(parcel, data)
                    ParcelWriter.write(parcel, requestBundle)
                    parcel.writeStrongBinder(callbackBinder)
                    try {
                        // Transaction code 14 carries that parcel, and the parcel from obtainData
                        // is recycled whether or not transact throws.
                        walletService.remote.transact(14, parcel, null, 1)
                    } finally {
                        parcel.recycle()
                    }
                } catch (e: RemoteException) {
                    // On RemoteException, the caller's callback is completed here using Status.f0:
                    // completion.b(false) when its K() is true, otherwise completion.a with the
                    // exception StatusChecks builds from it. The kind 0 branch always matches,
                    // because callbackBinder was just built with kind 0.
                    Log.e("WalletClientImpl", "RemoteException during isReadyToPay", e)
                    val status = Status.f0
                    val bundle = Bundle.EMPTY
                    when (callbackBinder.kind) {
                        0 -> {
                            val completion = callbackBinder.completion
                            if (status.K()) {
                                completion.b(false)
                            } else {
                                completion.a(StatusChecks.toException(status))
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * This method and newDlStreamSerializer wrap target's stream with the second arguments 0 and
     * 1, the same values forEncoding uses for DER and DL.
     */
    open fun newStreamSerializer(): DefiniteOutputStream = DefiniteOutputStream(target as OutputStream, 0)

    open fun newDlStreamSerializer(): DefiniteOutputStream = DefiniteOutputStream(target as OutputStream, 1)

    @Throws(PackageManager.NameNotFoundException::class)
    fun getPackageInfo2(flags: Int, packageName: String?): PackageInfo? =
        (target as Context).packageManager.getPackageInfo(packageName!!, flags)

    /**
     * Registers the listener with the b0_2 in target at most once, comparing it against the first
     * element of each stored Pair.
     */
    fun registerEventListener(listener: AppMeasurementSdk.OnEventListener) {
        val manager = target as b0_2
        val eventListenersByPackage = manager.e
        // The duplicate check and the add share one lock on manager.e, so two concurrent calls
        // here cannot both add the same listener. The return inside the inline synchronized block
        // leaves the whole method.
        val listenerEntry = synchronized(eventListenersByPackage) {
            for (i in 0 until manager.e.size) {
                if (listener == (manager.e[i] as Pair<*, *>).first) {
                    Log.w(manager.a, "OnEventListener already registered.")
                    return
                }
            }
            val entry = a0_2(listener)
            manager.e.add(Pair(listener, entry))
            entry
        }
        val proxy = manager.h
        // While manager.h is null, registration is handed to manager.b as a c0_2 task instead of
        // being done now.
        if (proxy == null) {
            manager.b(c0_2(manager, listenerEntry, 1))
            return
        }
        // Each listed failure of the direct call falls back to the same c0_2 task with the same
        // entry, and the entry stays in manager.e either way. Exceptions of other types propagate.
        try {
            proxy.registerOnMeasurementEventListener(listenerEntry)
        } catch (e: RemoteException) {
            Log.w(manager.a, "Failed to register event listener on calling thread. Trying again on the dynamite thread.")
            manager.b(c0_2(manager, listenerEntry, 1))
        } catch (e: BadParcelableException) {
            Log.w(manager.a, "Failed to register event listener on calling thread. Trying again on the dynamite thread.")
            manager.b(c0_2(manager, listenerEntry, 1))
        } catch (e: IllegalArgumentException) {
            Log.w(manager.a, "Failed to register event listener on calling thread. Trying again on the dynamite thread.")
            manager.b(c0_2(manager, listenerEntry, 1))
        } catch (e: IllegalStateException) {
            Log.w(manager.a, "Failed to register event listener on calling thread. Trying again on the dynamite thread.")
            manager.b(c0_2(manager, listenerEntry, 1))
        } catch (e: NetworkOnMainThreadException) {
            Log.w(manager.a, "Failed to register event listener on calling thread. Trying again on the dynamite thread.")
            manager.b(c0_2(manager, listenerEntry, 1))
        } catch (e: NullPointerException) {
            Log.w(manager.a, "Failed to register event listener on calling thread. Trying again on the dynamite thread.")
            manager.b(c0_2(manager, listenerEntry, 1))
        } catch (e: SecurityException) {
            Log.w(manager.a, "Failed to register event listener on calling thread. Trying again on the dynamite thread.")
            manager.b(c0_2(manager, listenerEntry, 1))
        } catch (e: UnsupportedOperationException) {
            Log.w(manager.a, "Failed to register event listener on calling thread. Trying again on the dynamite thread.")
            manager.b(c0_2(manager, listenerEntry, 1))
        }
    }

    fun getNetworkType(): String? {
        val activeNetwork = (target as ConnectivityManager).activeNetworkInfo
        // Returns null unless a network is active and connected.
        if (activeNetwork == null || !activeNetwork.isConnected) {
            return null
        }
        // Type 1 maps to WiFi, and type 0 is split by subtype into 2G to 5G groups. Unlisted
        // subtypes and other types give Unknown; for example, type 0 with subtype 13 yields
        // Mobile4G.value.
        val networkType: NetworkType = when (activeNetwork.type) {
            0 -> when (activeNetwork.subtype) {
                1, 2, 4, 7, 11, 16 -> NetworkType.Mobile2G
                3, 5, 6, 8, 9, 10, 12, 14, 15, 17 -> NetworkType.Mobile3G
                13, 18, 19 -> NetworkType.Mobile4G
                20 -> NetworkType.Mobile5G
                else -> NetworkType.Unknown
            }
            1 -> NetworkType.WiFi
            else -> NetworkType.Unknown
        }
        return networkType.value
    }

    /**
     * Accepts a header when each critical parameter name is either b64 or a member of the target
     * set, and a missing list also passes. With the kind 24 empty set, a critical list of [b64]
     * passes, while [b64, exp] fails on exp.
     */
    fun isEncodingAllowed(q: SignedHeader): Boolean {
        val criticalExtensions = q.criticalParams ?: return true
        for (oid in criticalExtensions as Set<String>) {
            if (
                !Collections.singleton("b64").contains(oid) &&
                !Collections.unmodifiableSet(target as Set<String?>).contains(oid)
            ) {
                return false
            }
        }
        return true
    }

    fun isCallerInstantApp(): Boolean {
        var callingApp: String? = null
        // A call from this same uid checks the app's own context. Other callers need isAtLeastO
        // and a name from getNameForUid, or the answer is false.
        if (Binder.getCallingUid() == android.os.Process.myUid()) {
            return InstantAppCheck.isInstantApp(target as Context)
        }
        if (ViewScopes.isAtLeastO()) {
            // The let assigns callingApp and returns Unit, so this condition only tests that
            // getNameForUid returned a name.
            if ((target as Context).packageManager.getNameForUid(Binder.getCallingUid())?.let { callingApp = it } != null) {
                val nameForUid = callingApp ?: return false
                return (target as Context).packageManager.isInstantApp(nameForUid)
            }
        }
        return false
    }

    companion object {
        @JvmStatic
        fun forEncoding(stream: ByteArrayOutputStream, encoding: String): MultiRoleAdapter {
            if (encoding == "DER") {
                return DefiniteOutputStream(stream, 0)
            }
            if (encoding == "DL") {
                return DefiniteOutputStream(stream, 1)
            }
            return MultiRoleAdapter(26, stream)
        }

        @JvmStatic
        @Throws(JSONException::class)
        fun eventToJson(data: Bundle?, eventName: String?): String {
            val params = JSONObject()
            val parameters = JSONObject()
            for (key in data!!.keySet()) {
                parameters.put(key, data[key])
            }
            params.put("name", eventName)
            params.put("parameters", parameters)
            return params.toString()
        }
    }
}
