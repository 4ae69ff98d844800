/*
 * Routes one value to a callback by an integer kind fixed at construction, often wrapping or
 * filtering the value first. Some kinds return a new object built from the value and the callback,
 * and two update a shared snapshot registry under its lock. Any kind not matched below treats the
 * value as a Throwable, and branches without their own return give Unit.
 */
package app.support3

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.camera.core.Camera
import androidx.viewbinding.ViewBinding
import app.bridge.CallbackState
import app.bridge.SourceState
import app.content.ContentData
import app.entries.Entry
import app.events.ContentEvent
import app.events.EntryEvent
import app.events.ItemEvent
import app.events.PayloadReceived
import app.events.PayloadUpdated
import app.items.Item
import app.payload.Payload
import app.snapshot.IdSet
import app.snapshot.ReadonlyView
import app.snapshot.SnapshotEntry
import app.snapshot.SnapshotRegistry
import app.tasks.CompletedState
import app.tasks.FailedState
import app.tasks.ProducedState
import app.tasks.TaskCompleted
import app.tasks.TaskFailed
import app.tasks.TaskProduced
import app.tasks.TaskResult
import app.values.ValueSink
import com.evrevia.ai.felotranslator.R
import com.evrevia.ai.felotranslator.model.entities.Plan

class CallbackAdapter(val kind: Int, val callback: (Any?) -> Any?) : (Any?) -> Any? {

    /**
     * Kind 17 wraps the payload as PayloadUpdated; any other kind, which in practice is 18, wraps
     * it as PayloadReceived.
     */
    fun ResultReceiver(result: Payload) {
        val receiverResult: Any = when (kind) {
            17 -> PayloadUpdated(result)
            else -> PayloadReceived(result)
        }
        callback(receiverResult)
    }

    /**
     * Kind 12 passes the camera itself; any other kind, which in practice is 13, passes a value
     * taken from the camera instead.
     */
    fun ImageProxy(proxy: Camera) {
        val imageProxy: Any? = when (kind) {
            12 -> proxy
            else -> proxy.a().j()
        }
        callback(imageProxy)
    }

    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                val timestampMs = (value as Number).toLong()
                return when (kind) {
                    0 -> callback(timestampMs)
                    else -> callback(timestampMs / 1000000L)
                }
            }
            1 -> {
                ValueSink.accept(value)
                when (kind) {
                    1 -> throw NullPointerException()
                    else -> throw NullPointerException()
                }
            }
            3 -> {
                val switchedSurfaceState = value as SourceState
                return CallbackState(switchedSurfaceState, callback)
            }
            4 -> {
                // The inner check never sees 0 here, so the callback gets the integer quotient by
                // 1,000,000; for example, 2,500,000 becomes 2.
                val timestampMs = (value as Number).toLong()
                return when (kind) {
                    0 -> callback(timestampMs)
                    else -> callback(timestampMs / 1000000L)
                }
            }
            // Reserves the next registry id under the lock: with nextId at 7, the view gets 7 and
            // nextId becomes 8.
            5 -> {
                val consumer = value as IdSet
                val id = synchronized(SnapshotRegistry.lock) {
                    SnapshotRegistry.nextId++
                }
                return ReadonlyView(id, consumer, callback)
            }
            // Whatever the callback builds is added to openIds under the same lock before it is
            // returned; a result that is not a SnapshotEntry fails the cast.
            6 -> {
                val consumer = value as IdSet
                val callbackResult = callback(consumer) as SnapshotEntry
                synchronized(SnapshotRegistry.lock) {
                    SnapshotRegistry.openIds = SnapshotRegistry.openIds.plusId(callbackResult.entryId())
                }
                return callbackResult
            }
            8, 9 -> {
                // Reads the binding stored in the view's tag; the cast throws if the tag is
                // missing or is not a ViewBinding.
                val tag = (value as View).getTag(R.id.wrapped_composition_tag)
                callback(tag as ViewBinding)
            }
            10 -> {
                // A null Uri is dropped without a callback.
                val uri = value as Uri?
                if (uri != null) {
                    callback(uri)
                }
            }
            11 -> {
                val plan = value as Plan
                callback(plan)
            }
            12, 13 -> ImageProxy(value as Camera)
            14 -> {
                val item = value as Item
                callback(ItemEvent(item))
            }
            15 -> {
                val pointerEvent = value as ContentData
                callback(ContentEvent(pointerEvent))
            }
            16 -> {
                val selChange = value as Entry
                callback(EntryEvent(selChange))
            }
            17, 18 -> {
                ResultReceiver(value as Payload)
            }
            19 -> {
                // Maps the three task outcomes to their states; any other TaskResult triggers no
                // callback.
                val result = value as TaskResult
                if (result is TaskCompleted) {
                    callback(CompletedState)
                } else if (result is TaskProduced) {
                    callback(ProducedState(result.value))
                } else if (result is TaskFailed) {
                    callback(FailedState)
                }
            }
            20 -> {
                // Only results that carry an Intent reach the callback.
                val activityResult = value as ActivityResult
                val data: Intent? = activityResult.data
                if (data != null) {
                    callback(data)
                }
            }
            else -> {
                // Every other kind, including 2 and 7, lands here. A callback result whose message
                // equals the original's toString() is also kept; for example, an
                // IllegalStateException with message x gives "java.lang.IllegalStateException: x".
                // The result is null if the callback throws or returns a non-Throwable.
                val originalCause = value as Throwable

                return runCatching {
                    val finalCause = callback(originalCause) as Throwable
                    // The copy is kept only when it carries the original message
                    if (originalCause.message != finalCause.message &&
                        finalCause.message != originalCause.toString()
                    ) {
                        null
                    } else {
                        finalCause
                    }
                }.getOrNull()
            }
        }
        return Unit
    }
}
