/*
 * Bundles many small unrelated jobs behind one function object, picking the job by an integer id
 * and treating the single payload as whatever type that job needs. Each id maps to one payload
 * type; a payload of any other type fails its cast with a ClassCastException. invoke is the entry
 * point: value-producing ids build and return an object, while side-effect ids go to runAction and
 * return Unit. runAction holds those side-effect jobs, and any id it does not list falls through
 * to an analytics-session refresh read from a saved-state handle. The largest job, id 22, decodes
 * an image into a drawable in two stream passes, applying EXIF orientation, sampling and density
 * scaling.
 */
package app.tasks2

import android.database.sqlite.SQLiteOpenHelper
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager

import androidx.activity.f_2
import androidx.appcompat.view.menu.e_2
import androidx.compose.ui.platform.b0_2
import androidx.compose.ui.text.android.g_2
import androidx.compose.ui.text.android.t_2
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.h0_2
import androidx.lifecycle.j0_2
import androidx.lifecycle.l_2
import androidx.lifecycle.m0_2
import androidx.navigation.fragment.NavHostFragment

import appdata.AppDataStore
import callbacks.OpenCallback
import camera.CameraPreviewView
import camera.CameraScreen
import database.DatabaseOpenHelper
import database.OpenHelperFactory
import datastore.SingleFileStore
import decode.BitmapDecoder
import decode.DecodePaint
import decode.DecodeResult
import decode.ExceptionCatchingSource
import decode.ExifData
import decode.ExifInputStream
import decode.ExifMimeTypes
import decode.ResourceMetadata
import errors.NoMatchingBranchException
import exif.ExifReader
import geometry.PackedSize
import graphics.ColorSpaceSupport
import handlers.SelectorCallback
import holders.HelperRef
import imageloader.ImageLoaderCore
import input.InputConnectionHost
import input.InputMethodHost
import nav.GraphInflater
import nav.HostNavigationController
import nav.NavigationController
import navfragment.ChildFragmentNavigator
import navfragment.ContainerFragmentNavigator
import navhost.NavLookup
import paging.EventCache
import paging.LoadKind
import paging.PageController
import paging.PagingEvent
import paging.PagingInsert
import paging.RefreshSignal
import popup.PopupContainer
import refs.ValueHolder
import request.RequestDefaults
import results.ContentLauncher
import session.ObservedSession
import session.OwnedSession
import shading.SizedShaderSource
import sizing.TargetSize
import support.BitmapConfigs
import support.Numbers
import targets.CallbackTarget
import text.WordBoundaryState
import textbreak.LocaleWordIterator
import tracking.SessionIds
import util.SizeUtils
import viewmodels.ViewModelResolver

import com.evrevia.ai.felotranslator.ui.fragments.PaymentFragment
import com.stripe.android.analytics.Session

import java.io.File
import java.util.UUID

import kotlinx.coroutines.CompletableJob

import okio.Okio

import org.json.JSONObject

/**
 * taskId chooses the branch and the payload is cast to that branch's type, so callers must pair
 * each id with the matching payload. The instance holds no other state, so each call reads only
 * these two values.
 */
class TaskWrapper(val taskId: Int, val payload: Any?) : () -> Any? {
    /**
     * Runs the ids with no useful result. Ids not listed in the first when, such as 27 routed here
     * from invoke, do not fail here; they take the session path below and need an h0_2 payload.
     */
    fun runAction() {
        when (taskId) {
            0 -> {
                val registration = payload as NodeRegistration
                // Asks the registration's owner to drop the node that the registration holds.
                registration.owner().unregister(registration.node)
                return
            }
            1 -> {
                val node = payload as LayerNode
                // Does nothing when the node has no outer reference.
                node.outer?.invalidate()
                return
            }
            2 -> {
                val holder = payload as b0_2
                holder.b = null
                return
            }
            3 -> {
                val holder = payload as ValueHolder
                (holder.value as () -> Any?).invoke()
                return
            }
            11 -> {
                val holder = payload as l_2
                holder.m = null
                return
            }
            14 -> {
                val controller = payload as HostNavigationController
                controller.sync()
                return
            }
            17 -> {
                val job = payload as CompletableJob
                job.g(null)
                return
            }
            18 -> {
                val signal = payload as RefreshSignal
                // offer does not suspend, so if the channel cannot take the signal right now it is
                // dropped rather than queued.
                signal.channel.offer(Unit)
                return
            }
            24 -> {
                val launcher = payload as ContentLauncher
                // Launches with a MIME filter that matches any image type.
                launcher.launch("image/*", null)
                return
            }
            25 -> {
                // Looks up the fragment's controller and pops back to the given destination id,
                // passing false as the second argument.
                NavLookup.findController(payload as PaymentFragment).popBackStackTo(2131296610, false)
                return
            }
        }
        val handle = payload as h0_2
        // A missing value under the key gives null, which ends the job with nothing changed.
        val session = handle.b("STRIPE_ANALYTICS_LOCAL_SESSION") as Session?
        if (session == null) return
        when (session) {
            is OwnedSession -> {
                // Start a fresh session id and store the new session back in the handle.
                val uuid = UUID.randomUUID()
                SessionIds.sessionId = uuid
                // The new session is written back under the same key, so the next run sees an
                // OwnedSession again and rotates its id once more.
                handle.d(OwnedSession(uuid.toString()), "STRIPE_ANALYTICS_LOCAL_SESSION")
            }
            is ObservedSession -> Unit
        }
    }

    /**
     * Side-effect ids return Unit, and every other id returns the object it builds. Any id not
     * listed, including ids above 28 and negative ids, reaches the last branch and needs a
     * CameraScreen payload.
     */
    override fun invoke(): Any? {
        val result = when (taskId) {
            0 -> { runAction(); Unit }
            1 -> { runAction(); Unit }
            2 -> { runAction(); Unit }
            3 -> { runAction(); Unit }
            4 -> {
                val state = payload as WordBoundaryState
                // Builds the word iterator from the text paint's locale and the text of the
                // laid-out result.
                LocaleWordIterator(state.textStyle.textPaint.textLocale, state.layoutResult.layout.text)
            }
            5 -> {
                val layoutHolder = payload as t_2
                g_2(layoutHolder.d)
            }
            6 -> {
                val host = payload as InputMethodHost
                // The system service lookup returns a plain object, which is cast to the input
                // method manager.
                host.view.context.getSystemService("input_method") as InputMethodManager
            }
            7 -> {
                val host = payload as InputConnectionHost
                // The false argument is passed as BaseInputConnection's full-editor flag.
                BaseInputConnection(host.view, false)
            }
            8 -> {
                val source = payload as SizedShaderSource
                // Returns null when the packed size is the unspecified marker or is empty, so a
                // shader is only created for a real size. The size state is read again for each
                // check and for the create call.
                if ((source.sizeState.value as PackedSize).packed == PackedSize.UNSPECIFIED ||
                    PackedSize.isEmpty((source.sizeState.value as PackedSize).packed)
                ) {
                    null
                } else {
                    source.shaderFactory.create((source.sizeState.value as PackedSize).packed)
                }
            }
            9 -> {
                val popup = payload as PopupContainer
                // Gives true only when an anchor is known and the content size has been measured;
                // if either is missing, the result is false.
                PopupContainer.anchorOf(popup) != null && popup.popupContentSize != null
            }
            10 -> {
                val store = payload as SingleFileStore
                // The file comes from the store's producer each time this runs, so two stores
                // whose producers return the same path collide below.
                val file = store.produceFile.invoke() as File
                val absolutePath = file.absolutePath
                // The lock makes the check and the add a single step, so two stores started at
                // once cannot both pass the check for the same absolute path.
                synchronized(SingleFileStore.activeFilesLock) {
                    val activeFiles = SingleFileStore.activeFiles
                    // A path already in the shared set throws IllegalStateException and is not
                    // added a second time.
                    check(!activeFiles.contains(absolutePath)) {
                        "There are multiple DataStores active for the same file: $file. You should either maintain your DataStore as a singleton or confirm that there is no two DataStore's active on the same file (by confirming that the scope is cancelled)."
                    }
                    activeFiles.add(absolutePath)
                }
                file
            }
            11 -> { runAction(); Unit }
            12 -> {
                val owner = payload as ViewModelStoreOwner
                // Fetches the saved-state view model under a fixed key from the owner's store,
                // creating it with the j0_2 instance when none exists.
                ViewModelResolver(owner, j0_2())
                    .obtain("androidx.lifecycle.internal.SavedStateHandlesVM", m0_2::class.java) as m0_2
            }
            13 -> {
                val controller = payload as NavigationController
                // The inflater reads both the context and the navigator set from the controller at
                // this point.
                GraphInflater(controller.context, controller.navigators)
            }
            14 -> { runAction(); Unit }
            15 -> {
                val fragment = payload as NavHostFragment
                // Throws IllegalStateException with this message when the fragment gives no
                // context.
                val context = checkNotNull(fragment.l()) {
                    "NavController cannot be created before the fragment is attached"
                }
                val controller = HostNavigationController(context, 0)
                // The owner and the view model store are attached before navigators, saved state
                // or a graph are added.
                controller.attachOwner(fragment)
                controller.attachViewModelStore(fragment.viewModelStore)
                val childNavigator = ChildFragmentNavigator(fragment.S(), fragment.k())
                val navigators = controller.navigators
                // The child-fragment navigator is added before the container navigator, so the set
                // always holds both once this branch returns.
                navigators.add(childNavigator)
                val containerContext = fragment.S()
                val childManager = fragment.k()
                val containerId = fragment.v0
                // Without a container id of its own the default host container is used.
                val targetId = if (containerId == 0 || containerId == -1) 2131296734 else containerId
                navigators.add(ContainerFragmentNavigator(containerContext, childManager, targetId))
                // Restores controller state saved by an earlier instance; on a first start the
                // lookup gives null and nothing is restored.
                val savedState = fragment.R0.b.a("android-support-nav:fragment:navControllerState")
                if (savedState != null) {
                    controller.restoreState(savedState)
                }
                // The same key is then given an f_2 built with the controller, and the graph id
                // key is given one built with the fragment below.
                fragment.R0.b.c("android-support-nav:fragment:navControllerState", f_2(4, controller))
                val savedGraph = fragment.R0.b.a("android-support-nav:fragment:graphId")
                if (savedGraph != null) {
                    // A saved graph id overrides whatever the fragment held, so after re-creation
                    // the earlier graph is inflated again.
                    fragment.Z0 = savedGraph.getInt("android-support-nav:fragment:graphId")
                }
                fragment.R0.b.c("android-support-nav:fragment:graphId", f_2(5, fragment))
                val graphId = fragment.Z0
                // A non-zero stored graph id wins, and in that case start arguments are not
                // passed. Otherwise the graph id and start destination arguments come from the
                // fragment arguments. When both ids are zero, no graph is set and the controller
                // is returned without one.
                if (graphId != 0) {
                    controller.setGraph(controller.graphInflater.value.inflate(graphId), null)
                } else {
                    val arguments = fragment.e0
                    val argumentGraphId = arguments?.getInt("android-support-nav:fragment:graphId") ?: 0
                    val startArguments = arguments?.getBundle("android-support-nav:fragment:startDestinationArgs")
                    if (argumentGraphId != 0) {
                        controller.setGraph(controller.graphInflater.value.inflate(argumentGraphId), startArguments)
                    }
                }
                controller
            }
            16 -> {
                val cache = payload as EventCache
                val controller = cache.holder.value as PageController
                // Only the first event in the snapshot is examined.
                val first = kotlin.collections.s_2.w0(controller.storage.snapshotEvents()) as PagingEvent?

                if (first is PagingInsert && first.loadKind == LoadKind.REFRESH) first else null
            }
            17 -> { runAction(); Unit }
            18 -> { runAction(); Unit }
            19 -> {
                val menu = payload as e_2
                // Returns whatever e gives on the menu payload.
                menu.e()
            }
            20 -> {
                val factory = payload as OpenHelperFactory

                // When a name is given and the no-backup option is on, the database file is placed
                // in the no-backup files directory and its absolute path is passed. Otherwise the
                // name is passed unchanged, including when it is null.
                val helper: SQLiteOpenHelper = if (factory.name != null && factory.useNoBackupDirectory) {
                    val file = File(factory.context.noBackupFilesDir, factory.name)
                    DatabaseOpenHelper(
                        factory.context,
                        file.absolutePath,
                        HelperRef(null),
                        factory.callback,
                        factory.allowDataLoss
                    )
                } else {
                    DatabaseOpenHelper(
                        factory.context,
                        factory.name,
                        HelperRef(null),
                        factory.callback,
                        factory.allowDataLoss
                    )
                }
                // Write-ahead logging is set on the new helper before it is returned, so callers
                // get it already configured.
                helper.setWriteAheadLoggingEnabled(factory.writeAheadLogging)
                helper
            }
            21 -> {
                val loader = payload as ImageLoaderCore
                // Returns the loader's current defaults value, cast to RequestDefaults.
                loader.defaults.value as RequestDefaults
            }
            22 -> {
                // Decodes in two passes over one buffered source. peek lets the header reads start
                // from the first byte without using up the data that the final decode reads.
                val decoder = payload as BitmapDecoder
                val options = BitmapFactory.Options()
                val imageSource = decoder.imageSource
                // The wrapper records read errors, and each pass is followed by a rethrow, so an
                // I/O failure surfaces as that failure instead of as a decode that returned
                // nothing.
                val safeSource = ExceptionCatchingSource(imageSource.openSource())
                val bufferedSource = Okio.buffer(safeSource)
                // First pass only reads the bounds and the mime type.
                options.inJustDecodeBounds = true
                BitmapFactory.decodeStream(bufferedSource.peek().inputStream(), null, options)
                safeSource.exception?.let { throw it }
                options.inJustDecodeBounds = false
                val outMimeType = options.outMimeType
                // Ordinal 0 skips EXIF; ordinal 1 reads it only for mime types in the supported
                // set; ordinal 2 always reads it; any other ordinal throws.
                val policy = decoder.exifPolicy.ordinal
                val exifData = if (policy == 0) {
                    ExifData.NONE
                } else if (policy != 1 && policy != 2) {
                    throw NoMatchingBranchException(0)
                } else if (policy == 1 && (outMimeType == null || !ExifMimeTypes.supported.contains(outMimeType))) {
                    ExifData.NONE
                } else {
                    val exif = ExifReader(ExifInputStream(bufferedSource.peek().inputStream()))
                    val orientation = exif.readInt(1, "Orientation")
                    // Follows the standard EXIF orientation codes. Codes 2, 4, 5 and 7 include a
                    // horizontal flip, and the rotation is the one applied after that flip. For
                    // example, code 7 gives a flip plus 90 degrees, and code 1 or a missing tag
                    // gives neither.
                    val isFlipped = orientation == 2 || orientation == 7 || orientation == 4 || orientation == 5
                    val rotationDegrees = when (exif.readInt(1, "Orientation")) {
                        3, 4 -> 180
                        5, 8 -> 270
                        6, 7 -> 90
                        else -> 0
                    }
                    ExifData(rotationDegrees, isFlipped)
                }
                safeSource.exception?.let { throw it }
                options.inMutable = false
                val sdkInt = Build.VERSION.SDK_INT
                val decodeOptions = decoder.options
                if (sdkInt >= 26) {
                    // Color space requests take effect only on API 26 and above; they are ignored
                    // on older versions.
                    val colorSpace = decodeOptions.colorSpace
                    if (colorSpace != null) {
                        ColorSpaceSupport.applyColorSpace(options, colorSpace)
                    }
                }
                options.inPremultiplied = decodeOptions.premultiplied
                var config = decodeOptions.config
                val rotationDegrees = exifData.rotationDegrees
                val isFlipped = exifData.isFlipped
                // Transformed bitmaps are drawn onto a new canvas, which needs a software config.
                if ((isFlipped || rotationDegrees > 0) && (config == null || BitmapConfigs.isHardware(config))) {
                    config = Bitmap.Config.ARGB_8888
                }
                // Drops to RGB_565 only for JPEG sources when that is allowed and the config is
                // ARGB_8888.
                if (decodeOptions.allowRgb565 && config == Bitmap.Config.ARGB_8888 && options.outMimeType == "image/jpeg") {
                    config = Bitmap.Config.RGB_565
                }
                // A 16-bit float source keeps RGBA_F16 unless a hardware bitmap was requested, so
                // wide-range images are not cut down to 8 bits.
                options.inPreferredConfig = if (sdkInt >= 26 && options.outConfig == Bitmap.Config.RGBA_F16 &&
                    config != Bitmap.Config.HARDWARE
                ) {
                    Bitmap.Config.RGBA_F16
                } else {
                    config
                }
                val metadata = imageSource.metadata()
                val context = decodeOptions.context
                val size = decodeOptions.size
                // Resource images at their original size are scaled by the platform from the
                // resource density to the display density instead of being sampled.
                if (metadata is ResourceMetadata && size == TargetSize.ORIGINAL) {
                    options.inSampleSize = 1
                    options.inScaled = true
                    options.inDensity = metadata.density
                    options.inTargetDensity = context.resources.displayMetrics.densityDpi
                } else {
                    val outWidth = options.outWidth
                    val outHeight = options.outHeight
                    if (outWidth > 0 && outHeight > 0) {
                        // Width and height swap places for 90 and 270 degree rotations.
                        val srcWidth = if (exifData.rotationDegrees != 90 && exifData.rotationDegrees != 270) outWidth else outHeight
                        val srcHeight = if (exifData.rotationDegrees != 90 && exifData.rotationDegrees != 270) outHeight else outWidth
                        val scaling = decodeOptions.scaling
                        val dstWidth = if (size == TargetSize.ORIGINAL) srcWidth else SizeUtils.toPx(size.width, scaling)
                        val dstHeight = if (size == TargetSize.ORIGINAL) srcHeight else SizeUtils.toPx(size.height, scaling)
                        // Example: a 4000x3000 source into a 1000x1000 target gives ratios
                        // highestOneBit(4)=4 and highestOneBit(3)=2. Ordinal 0 takes the minimum,
                        // 2, and ordinal 1 takes the maximum, 4.
                        val widthRatio = Integer.highestOneBit(srcWidth / dstWidth)
                        val heightRatio = Integer.highestOneBit(srcHeight / dstHeight)
                        var sampleSize = when (scaling.ordinal) {
                            0 -> Math.min(widthRatio, heightRatio)
                            1 -> Math.max(widthRatio, heightRatio)
                            else -> throw NoMatchingBranchException(0)
                        }
                        // A target bigger than the source makes a ratio 0, so the sample size is
                        // raised to 1.
                        if (sampleSize < 1) {
                            sampleSize = 1
                        }
                        options.inSampleSize = sampleSize
                        val sample = sampleSize.toDouble()
                        // Finishes the size with density scaling after sampling. With sample 2
                        // above, the scales are 1000/2000=0.5 and 1000/1500≈0.667. Ordinal 0 takes
                        // the larger, 0.667, and ordinal 1 takes the smaller, 0.5.
                        val widthScale = dstWidth / (srcWidth / sample)
                        val heightScale = dstHeight / (srcHeight / sample)
                        var scale = when (scaling.ordinal) {
                            0 -> Math.max(widthScale, heightScale)
                            1 -> Math.min(widthScale, heightScale)
                            else -> throw NoMatchingBranchException(0)
                        }
                        // When an inexact size is allowed, the image is never scaled up; a scale
                        // above 1 becomes 1.
                        if (decodeOptions.allowInexactSize && scale > 1.0) {
                            scale = 1.0
                        }
                        options.inScaled = scale != 1.0
                        if (options.inScaled) {
                            if (scale > 1.0) {
                                // The ratio of inTargetDensity to inDensity equals the scale.
                                // Int.MAX_VALUE is kept on the larger side so that the other value
                                // stays an int and the rounding error stays small.
                                options.inDensity = Numbers.roundToInt(Int.MAX_VALUE / scale)
                                options.inTargetDensity = Int.MAX_VALUE
                            } else {
                                options.inDensity = Int.MAX_VALUE
                                options.inTargetDensity = Numbers.roundToInt(Int.MAX_VALUE * scale)
                            }
                        }
                    } else {
                        // When bounds could not be read, the stream is decoded unsampled and
                        // unscaled.
                        options.inSampleSize = 1
                        options.inScaled = false
                    }
                }
                // use closes the buffered source, and with it the wrapped stream, once the full
                // decode finishes or throws.
                val decoded = bufferedSource.use { BitmapFactory.decodeStream(it.inputStream(), null, options) }
                safeSource.exception?.let { throw it }
                var bitmap = checkNotNull(decoded) {
                    "BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode the image data read from the input source (e.g. network, disk, or memory) as it's not encoded as a valid image format."
                }
                // The density is set to the display density so that the drawable is shown at pixel
                // size.
                bitmap.density = context.resources.displayMetrics.densityDpi
                if (isFlipped || rotationDegrees > 0) {
                    val matrix = Matrix()
                    val centerX = bitmap.width / 2.0f
                    val centerY = bitmap.height / 2.0f
                    if (isFlipped) {
                        // Both the flip and the rotation pivot on the center, and the flip is
                        // applied first, matching the order in the EXIF codes.
                        matrix.postScale(-1.0f, 1.0f, centerX, centerY)
                    }
                    if (rotationDegrees > 0) {
                        matrix.postRotate(rotationDegrees.toFloat(), centerX, centerY)
                    }
                    val bounds = RectF(0.0f, 0.0f, bitmap.width.toFloat(), bitmap.height.toFloat())
                    // The rotation about the center can move the bounds off the origin, so the
                    // mapped rectangle's corner is translated back to 0,0 before drawing.
                    matrix.mapRect(bounds)
                    if (bounds.left != 0.0f || bounds.top != 0.0f) {
                        matrix.postTranslate(-bounds.left, -bounds.top)
                    }
                    val width: Int
                    val height: Int
                    if (exifData.rotationDegrees != 90 && exifData.rotationDegrees != 270) {
                        width = bitmap.width
                        height = bitmap.height
                    } else {
                        width = bitmap.height
                        height = bitmap.width
                    }
                    // A bitmap without a known config is drawn into ARGB_8888.
                    val outputConfig = bitmap.config ?: Bitmap.Config.ARGB_8888
                    val output = Bitmap.createBitmap(width, height, outputConfig)
                    Canvas(output).drawBitmap(bitmap, matrix, DecodePaint.paint)
                    // The decoded bitmap is recycled once it has been drawn, so only the
                    // transformed copy stays alive.
                    bitmap.recycle()
                    bitmap = output
                }
                val drawable = BitmapDrawable(context.resources, bitmap)
                // The flag is true when the image was sampled down or density-scaled, meaning the
                // drawable is not at the source's full resolution.
                DecodeResult(drawable, options.inSampleSize > 1 || options.inScaled)
            }
            23 -> {
                val target = payload as CallbackTarget
                // Returns a new SelectorCallback for the target, built with 2 as its first
                // argument.
                SelectorCallback(2, target)
            }
            24 -> { runAction(); Unit }
            25 -> { runAction(); Unit }
            26 -> {
                val json = payload as JSONObject
                // Gives -1 when the object has no timestamp key or its value cannot be read as a
                // number.
                json.optLong("timestamp", -1L)
            }
            27 -> { runAction(); Unit }
            28 -> {
                val preview = payload as CameraPreviewView
                // Gives null, starting nothing, when the preview has no camera.
                preview.camera?.startPreview()
            }
            else -> {
                val context = payload as CameraScreen
                // Builds the data store from the application context, not from the screen itself.
                AppDataStore(context.applicationContext)
            }
        }
        return result
    }
}
