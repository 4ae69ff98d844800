/*
 * Adapts values from one upstream flow for a downstream collector, choosing a single conversion by
 * the integer mode fixed when the collector is built. Each conversion casts the incoming value to
 * the type that mode expects, derives a result and emits it downstream. Some modes can drop a
 * value and emit nothing. Two modes delegate to private helpers: one unwraps a store result and
 * rethrows its errors, and the other assembles a paged flow object.
 */
package app.flow.mapper

import app.address.Address
import app.combine.FlowArrayCombiner
import app.datastore.AppPreferences
import app.ui.selector.FieldIdentifier
import app.elements.FieldItem
import app.elements.ItemGroup
import app.events.ClearedEvent
import app.events.ClickedEvent
import app.events.SelectedEvent
import app.events.SelectionEvent
import app.forms.FieldState
import app.forms.FormData
import app.geometry.PackedSize
import app.flows.CombinedFlows
import app.flows.ScopedFlow
import app.paging.DismissCallback
import app.paging.FlowBlock
import app.paging.PagedFlow
import app.paging.ReceiverAction
import app.pairs.ProductPair
import app.payload.Payload
import app.session.SessionStore
import app.session.SettingsStore
import app.sizing.DimensionSize
import app.sizing.Fixed
import app.state.ValueState
import app.support2.PackedDimensions
import app.tasks2.TaskWrapper
import app.text.ClickAction
import app.text.NoText
import app.text.ResolvedText
import app.util.Dimension
import app.util.constantFlowOf
import app.util.roundFloatToInt
import app.util.toStaticResolvable
import com.stripe.android.uicore.elements.FormElement
import kotlinx.coroutines.flow.FlowCollector

/**
 * Transforms each received value according to [mode] and forwards the result to [downstream].
 */
class MappingCollector(@JvmField val downstream: FlowCollector<Any?>, @JvmField val mode: Int) : FlowCollector<Any?> {
    /**
     * Every emitted value goes through this single dispatch on mode. Unlisted modes take the else
     * branch, which acts like modes 27 and 28. A value of the wrong type makes that branch's cast
     * throw.
     */
    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> emitResult(value)
            1 -> emitCombined(value)
            2 -> {
                // When the pair's second element is null, nothing is emitted, so downstream sees
                // fewer values than upstream.
                val pair = value as ProductPair
                pair.second?.let { downstream.emit(it) }
            }
            3 -> {
                // The special packed value maps straight to the unspecified size, before any width
                // or height is read.
                val packed = (value as PackedSize).packed
                if (packed == PackedSize.UNSPECIFIED) {
                    downstream.emit(DimensionSize.UNSPECIFIED)
                } else if (!(PackedSize.width(packed) >= 0.5f && PackedSize.height(packed) >= 0.5f)) {
                    // Sizes below half a pixel (or NaN) produce no value
                    return
                } else {
                    // An infinite side passes the half-pixel check but becomes Unspecified. For
                    // example, width Infinity and height 10.0 give DimensionSize(Unspecified,
                    // Fixed(rounded 10.0)). NaN fails the comparison above, so that value is
                    // dropped.
                    val width: Dimension = if (PackedSize.width(packed).isFinite()) {
                        Fixed(roundFloatToInt(PackedSize.width(packed)))
                    } else {
                        Dimension.Unspecified
                    }
                    val height: Dimension = if (PackedSize.height(packed).isFinite()) {
                        Fixed(roundFloatToInt(PackedSize.height(packed)))
                    } else {
                        Dimension.Unspecified
                    }
                    downstream.emit(DimensionSize(width, height))
                }
            }
            4 -> {
                // A zero width or height drops the value. A side that is not flagged as present
                // becomes Unspecified instead of Fixed.
                val packed = (value as PackedDimensions).packed
                if (PackedDimensions.width(packed) == 0 || PackedDimensions.height(packed) == 0) {
                    return
                } else {
                    downstream.emit(DimensionSize(
                        if (PackedDimensions.hasWidth(packed)) Fixed(PackedDimensions.width(packed)) else Dimension.Unspecified,
                        if (PackedDimensions.hasHeight(packed)) Fixed(PackedDimensions.height(packed)) else Dimension.Unspecified
                    ))
                }
            }
            5 -> {
                downstream.emit((value as AppPreferences).get(SessionStore.DEVICE_ID_KEY))
            }
            6 -> {
                // A missing key or unparsable text both yield 0L. For example, "abc" gives 0.
                val raw = (value as AppPreferences).get(SettingsStore.START_TIME_KEY) as String?
                downstream.emit(raw?.toLongOrNull() ?: 0L)
            }
            7 -> {
                // The same fallback applies here, including text too large for Int. For example,
                // "3000000000" gives 0.
                val raw = (value as AppPreferences).get(SettingsStore.USAGE_DURATION_KEY) as String?
                downstream.emit(raw?.toIntOrNull() ?: 0)
            }
            8 -> {
                downstream.emit((value as Payload?)?.value)
            }
            9,
10,
11,
23,
24 -> {
                // An unset state emits null, even if it holds a value.
                val state = value as ValueState
                downstream.emit(if (state.isSet) state.value else null)
            }
            12 -> {
                downstream.emit((value as SelectionEvent?)?.selection?.id)
            }
            13 -> {
                // Each event subtype maps to its own text or click result, and a null event passes
                // through as null.
                val event = value as SelectionEvent?
                downstream.emit(when (event) {
                    is ClearedEvent -> NoText
                    is SelectedEvent -> ResolvedText(event.selection?.id?.toStaticResolvable())
                    is ClickedEvent -> ClickAction(event.onClick)
                    null -> null
                })
            }
            14 -> {
                downstream.emit(value as String)
            }
            15 -> {
                // Emits the first FieldState in the list, or null when there is none.
                downstream.emit((value as List<*>).filterIsInstance<FieldState>().firstOrNull())
            }
            16 -> {
                // A missing state or field value falls back to a flow that constantly holds false.
                downstream.emit((value as FieldState?)?.fieldValue?.value ?: constantFlowOf(false))
            }
            17 -> {
                // Group items are flattened in list order before searching, so the first FormData
                // across all groups wins.
                downstream.emit((value as List<*>).filterIsInstance<ItemGroup>().flatMap { it.items }.filterIsInstance<FormData>().firstOrNull())
            }
            18 -> {
                downstream.emit((value as FormData?)?.items ?: constantFlowOf(emptyList<Any>()))
            }
            19 -> {
                // Collects each element's b() into an array for the combiner. An empty list yields
                // an empty array.
                downstream.emit((value as List<FormElement>).map { it.b() }.toList().toTypedArray().let { FlowArrayCombiner(it, 1) })
            }
            20 -> {
                downstream.emit((value as List<FormElement>).map { it.c() }.toList().toTypedArray().let { FlowArrayCombiner(it, 2) })
            }
            21 -> {
                downstream.emit((value as List<*>).filterIsInstance<ItemGroup>().flatMap { it.items }.filterIsInstance<FieldItem>().firstOrNull())
            }
            22 -> {
                val state = value as ValueState
                // Both an unset state and a set state whose value is null emit the empty string.
                downstream.emit((if (state.isSet) state.value ?: "" else ""))
            }
            25 -> {
                val items = value as List<ProductPair>
                // If an identifier appears twice, the later pair wins. Every second element must
                // be a ValueState, and its value is read whether or not it is set.
                val mapping = items.associate { it.first to (it.second as ValueState).value }
                // Any address field whose identifier is absent from the list is left null.
                downstream.emit(Address(
                    city = mapping[FieldIdentifier.CITY] as String?,
                    state = mapping[FieldIdentifier.STATE] as String?,
                    line1 = mapping[FieldIdentifier.LINE1] as String?,
                    postalCode = mapping[FieldIdentifier.POSTAL_CODE] as String?,
                    line2 = mapping[FieldIdentifier.LINE2] as String?,
                    country = mapping[FieldIdentifier.COUNTRY] as String?,
                ))
            }
            26 -> {
                val list = value as List<*>
                // An empty list emits null.
                downstream.emit(list.firstOrNull())
            }
            27, 28 -> {
                downstream.emit((value as ValueState).isSet)
            }
            else -> {
                downstream.emit((value as ValueState).isSet)
            }
        }
    }

    // Unwraps a store result: errors are rethrown, values are forwarded
    private suspend fun emitResult(value: Any?) {
        // A thrown error escapes emit and ends collection for the caller, so only StoreValue
        // reaches downstream.
        when (val result = value as StoreResult) {
            is StoreError -> throw result.error
            is StoreFailure -> throw result.error
            is StoreValue -> downstream.emit(result.value)
            is StoreNull -> throw IllegalStateException("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
        }
    }

    /**
     * Wraps the callback's state flow, together with the callback itself, into a combined flow. It
     * then emits that flow in a PagedFlow alongside the callback's dispatcher and dispatchHandler
     * and a task wrapper around the callback.
     */
    private suspend fun emitCombined(value: Any?) {
        val map = value as DismissCallback
        val scoped = map.state.flow
        val loading = map.paged.dispatcher
        val errors = map.paged.dispatchHandler
        val combined = CombinedFlows(ScopedFlow(FlowBlock(map, null), scoped), ReceiverAction(map, null, 1))
        val itemCallback = TaskWrapper(16, map)
        downstream.emit(PagedFlow(combined, loading, errors, itemCallback))
    }
}
