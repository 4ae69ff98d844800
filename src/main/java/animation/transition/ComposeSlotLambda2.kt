/*
 * Routes one Function3 call to one of six composable bodies, chosen by variant. Each body casts p1
 * to its receiver, p2 to the Composer and p3 to the change flags, and reads first through fourth
 * as its own inputs. Every body wraps its remembered objects in composer groups and closes each
 * group it opened before it returns, so start and end calls must stay paired when code is changed.
 * Variants 0, 1 and any value above 4 compose content around remembered holders. Variant 2 returns
 * a Modifier for a blinking cursor, and variants 3 and 4 emit a layout node for a snackbar or for
 * a label.
 */
package animation.transition

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.SnackbarData
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.OffsetMapping
import app.support3.AnimatedFloatState
import app.animation.AnimatedFloats
import app.support3.DispatchTask
import app.animation.Easings
import app.lambdas.MenuItemState
import app.support3.SnackbarAnimationSpec
import app.collections.ScrollStateHolder
import app.collections.StateLayouts
import app.compose.effects.Effects
import app.compose.lambdas.ContentEffectLambda
import app.compose.lambdas.CursorDrawLambda
import app.compose.node.NodeHelpers
import app.compose.node.NodeUpdates
import app.graphics.ColorValues
import app.graphics.FillBrush
import app.graphics.SolidFillBrush
import app.semantics.SemanticsSupport
import app.tasks2.LayoutKey
import app.text.field.CursorBlinkTask
import app.text.field.FocusTracker
import app.text.input.MappingCollector
import app.text.range.SettingsCollector
import app.transition.TransitionHolder
import app.ui.compose.ComposeErrors
import app.ui.compose.LambdaBase
import app.ui.compose2.DismissCallback
import app.ui.compose2.SnackbarActionLambda
import app.ui.compose2.SnackbarEnterAnimation
import app.ui.compose2.SnackbarExitAnimation
import app.ui.layout.ItemContentLambda
import app.ui.lazy.PrefetchState
import app.ui.lazy.SaveableStateProvider
import app.ui.lazy.SaveableStateProviderHolder
import app.ui.menu.StringsLambda
import app.ui.prefetch.ItemPrefetcher
import app.ui.resources.StringResources
import app.ui.compose.StateValueSupplier
import app.util.MenuLabel

/**
 * Composable lambda bodies shared by several call sites; [variant] selects which body runs
 * and the four captured values are interpreted accordingly.
 */
class ComposeSlotLambda2(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    @JvmField val variant: Int
) : LambdaBase(3), Function3<Any?, Any?, Any?, Any?> {

    /**
     * Returns Unit for every variant except 2, which returns the Modifier it built; a wrong
     * argument type for the chosen variant makes its cast throw ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val alignment = androidx.compose.ui.b_2.a
        val unitResult = Unit
        val EMPTY = Composer.Empty
        // Starts as the empty Modifier companion; variant 2 may replace it, and variants 3 and 4
        // build on it.
        var modifier: Modifier = Modifier
        when (variant) {
            0 -> {
                val scope = p1 as AnimatedVisibilityScope
                val composer = p2 as Composer
                var changed = (p3 as Number).toInt()
                // The scope is compared only when the caller left the low three bits clear, adding
                // 4 if it changed and 2 if not; for example, p3 = 16 with an unchanged scope gives
                // 18.
                if (changed and 14 == 0) {
                    changed = changed or (if (composer.changed(scope)) 4 else 2)
                }
                // The whole body is skipped only when the masked flags equal 18 and the composer
                // allows skipping; with flags 18, 18 and 91 is 18, so the previous output is kept.
                if (changed and 91 == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Assigned inside also so the body keeps using the same VisibilityScopeImpl
                    // that the effect lambda captured.
                    val owner: VisibilityScopeImpl
                    // The effect is keyed on scope, so it is disposed and relaunched when a
                    // different visibility scope instance arrives.
                    Effects.disposableEffect(
                        scope,
                        ContentEffectLambda(third as TransitionHolder, second, (first as VisibilityScopeImpl).also { owner = it }, 1),
                        composer
                    )
                    // Records the scope's target size under the key second on every run of this
                    // body; scope must also implement AnimateSizeScope or the cast throws.
                    owner.contentMap.put(second, (scope as AnimateSizeScope).targetSize)
                    // On first composition rememberedValue yields Composer.Empty, so an ActionHost
                    // is built from the scope and stored; later compositions at this position
                    // reuse it, and fourth then receives it together with second.
                    composer.startReplaceableGroup(-492369756)
                    var remembered = composer.rememberedValue()
                    if (remembered === EMPTY) {
                        remembered = ActionHost(scope)
                        composer.updateRememberedValue(remembered)
                    }
                    composer.endReplaceableGroup()
                    (fourth as Function4<Any?, Any?, Any?, Any?, Any?>).invoke(remembered as ActionHost, second, composer, 0)
                }
                return unitResult
            }
            1 -> {
                val holder = p1 as SaveableStateHolder
                val composer = p2 as Composer
                p3 as Number
                val state = fourth as State<*>
                // The provider wraps holder and a StateValueSupplier over the State in fourth; it
                // is built on first composition and reused afterward.
                composer.startReplaceableGroup(-492369756)
                var savedStateHandle = composer.rememberedValue()
                if (savedStateHandle === EMPTY) {
                    savedStateHandle = SaveableStateProvider(holder, StateValueSupplier(state, 2))
                    composer.updateRememberedValue(savedStateHandle)
                }
                composer.endReplaceableGroup()
                val stateProvider = savedStateHandle as SaveableStateProvider
                // The ScrollStateHolder wraps the provider remembered just above, so these two
                // remembers must keep this order.
                composer.startReplaceableGroup(-492369756)
                var remembered = composer.rememberedValue()
                if (remembered === EMPTY) {
                    remembered = ScrollStateHolder(SaveableStateProviderHolder(stateProvider))
                    composer.updateRememberedValue(remembered)
                }
                composer.endReplaceableGroup()
                val scrollState = remembered as ScrollStateHolder
                // Prefetching runs only when first is non-null, but the group is opened and closed
                // in both cases so the group layout stays identical across compositions.
                val prefetchState = first as PrefetchState?
                composer.startReplaceableGroup(-1523807258)
                if (prefetchState != null) {
                    ItemPrefetcher.prefetch(prefetchState, stateProvider, scrollState, composer, 576)
                }
                composer.endReplaceableGroup()
                val contentModifier = second as Modifier
                val content = third as Function2<Any?, Any?, Any?>
                composer.startReplaceableGroup(511388516)
                // Uses or instead of ||, so both changed calls always run and record their slots;
                // the measure lambda is rebuilt when either the provider or content changes.
                val invalid = composer.changed(stateProvider) or composer.changed(content)
                var measure = composer.rememberedValue()
                if (invalid || measure === EMPTY) {
                    measure = ItemContentLambda(stateProvider, 5, content)
                    composer.updateRememberedValue(measure)
                }
                composer.endReplaceableGroup()
                StateLayouts.layout(scrollState, contentModifier, measure as Function2<Any?, Any?, Any?>, composer, 8, 0)
                return unitResult
            }
            2 -> {
                val receiver = p1 as Modifier
                val composer = p2 as Composer
                p3 as Number
                // This outer group covers the remembered animation and the cursor logic and is
                // closed before the Modifier is returned.
                composer.startReplaceableGroup(1634330012)
                composer.startReplaceableGroup(-492369756)
                var remembered = composer.rememberedValue()
                if (remembered === EMPTY) {
                    // The cursor value starts at 1.0 and is remembered, so the blink task and the
                    // draw lambda share one animated value across recompositions.
                    remembered = AnimatedFloats.create(1.0f)
                    composer.updateRememberedValue(remembered)
                }
                composer.endReplaceableGroup()
                val animatedValue = remembered as AnimatedFloatState
                val brush = first as FillBrush
                // nothing is drawn for a solid brush of the unspecified color
                val visible = !(brush is SolidFillBrush && brush.color == ColorValues.unspecified)
                val focus = second as FocusTracker
                // The drawing modifier is built only while focused, with a collapsed selection and
                // a drawable brush; in every other case the empty Modifier is returned, not
                // receiver.
                if (focus.isFocused()) {
                    val mappingCollector = third as MappingCollector
                    if (SettingsCollector.isCollapsed(mappingCollector.selection) && visible) {
                        val range = SettingsCollector(mappingCollector.selection)
                        val blink = CursorBlinkTask(animatedValue, null)
                        // Keyed on the text and the collapsed range, so the blink effect restarts
                        // when the text changes or the cursor moves.
                        Effects.launchedEffectWithKeys(mappingCollector.text, range, blink, composer)
                        // The draw lambda reads animatedValue, the OffsetMapping from fourth, the
                        // selection, the focus tracker and the brush.
                        modifier = androidx.compose.ui.draw.a_2.f(
                            receiver,
                            CursorDrawLambda(animatedValue, fourth as OffsetMapping, mappingCollector, focus, brush, 1)
                        )
                    }
                }
                composer.endReplaceableGroup()
                return modifier
            }
            3 -> {
                val content = p1 as Function2<Any?, Any?, Any?>
                val composer = p2 as Composer
                // Same flag handling as variant 0, except that content is compared by instance
                // identity.
                var count = (p3 as Number).toInt()
                if (count and 14 == 0) {
                    count = count or (if (composer.changedInstance(content)) 4 else 2)
                }
                if (count and 91 == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val snackbarData = first as SnackbarData
                    // True when first equals the current snackbar held in second; a null second
                    // makes it false.
                    val isCurrent = snackbarData == second as SnackbarData?
                    var duration: Int = if (isCurrent) 150 else 75
                    val effectiveDuration: Int = if (isCurrent) {
                        if ((third as List<Any?>).filterNotNull().size != 1) 75 else 0
                    } else {
                        0
                    }
                    val spec = SnackbarAnimationSpec(duration, effectiveDuration, Easings.fadeEasing)
                    // Wraps first and the dismiss callback from fourth into the task that the
                    // enter animation receives.
                    val action = DispatchTask(snackbarData, 11, fourth as DismissCallback)
                    composer.startReplaceableGroup(1016418159)
                    composer.startReplaceableGroup(-492369756)
                    var alphaValue = composer.rememberedValue()
                    if (alphaValue === EMPTY) {
                        // Alpha starts at 0 for the current snackbar and at 1 for any other, and
                        // is kept across recompositions by the remember.
                        alphaValue = AnimatedFloats.create(if (!isCurrent) 1.0f else 0.0f)
                        composer.updateRememberedValue(alphaValue)
                    }
                    composer.endReplaceableGroup()
                    val animatedValue = alphaValue as AnimatedFloatState
                    // Keyed on isCurrent, so the enter animation relaunches only when this
                    // snackbar becomes current or stops being current.
                    Effects.launchedEffect(isCurrent, SnackbarEnterAnimation(animatedValue, isCurrent, spec, action, null), composer)
                    val alpha = animatedValue.state
                    composer.endReplaceableGroup()
                    // Uses the same duration and delay pair as the alpha spec, but with the scale
                    // easing.
                    val spec4 = SnackbarAnimationSpec(duration, effectiveDuration, Easings.scaleEasing)
                    composer.startReplaceableGroup(2003504988)
                    composer.startReplaceableGroup(-492369756)
                    var scaleValue = composer.rememberedValue()
                    if (scaleValue === EMPTY) {
                        // Scale starts at 0.8 for the current snackbar and at 1 otherwise.
                        scaleValue = AnimatedFloats.create(if (!isCurrent) 1.0f else 0.8f)
                        composer.updateRememberedValue(scaleValue)
                    }
                    composer.endReplaceableGroup()
                    val animatedValue2 = scaleValue as AnimatedFloatState
                    Effects.launchedEffect(isCurrent, SnackbarExitAnimation(animatedValue2, isCurrent, spec4, null), composer)
                    val contentScale = animatedValue2.state
                    composer.endReplaceableGroup()
                    // The scale value is passed twice and the alpha value once, then semantics
                    // built from SnackbarActionLambda over first are added.
                    val layoutModifier = SemanticsSupport.semantics(
                        androidx.compose.ui.graphics.a_2.o(
                            modifier,
                            (contentScale.valueState.value as Number).toFloat(),
                            (contentScale.valueState.value as Number).toFloat(),
                            (alpha.valueState.value as Number).toFloat(),
                            0.0f, 0.0f, null, false, 131064
                        ),
                        false,
                        SnackbarActionLambda(snackbarData, 0)
                    )
                    // Emits one layout node; the groups opened here are closed in reverse order
                    // right after endNode below.
                    composer.startReplaceableGroup(733328855)
                    val measurePolicy = androidx.compose.foundation.layout.p_2.c(alignment, false, composer)
                    composer.startReplaceableGroup(-1323940314)
                    val compositeKeyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val factory = LayoutKey.nodeFactory
                    val materialized = androidx.compose.ui.layout.a_2.i(layoutModifier)
                    // When the composer's applier is not an Applier, the body throws instead of
                    // emitting a node.
                    if (composer.applier !is Applier<*>) {
                        ComposeErrors.invalidApplier()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    // A node is created from the factory only while inserting; on recomposition
                    // the existing node is reused.
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdates.set(composer, measurePolicy, LayoutKey.setMeasurePolicy)
                    NodeUpdates.set(composer, localMap, LayoutKey.setLocalMap)
                    val setKeyHash = LayoutKey.setCompositeKeyHash
                    // The key hash is written only when inserting or when the stored value differs
                    // from the current hash.
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        NodeHelpers.updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setKeyHash)
                    }
                    NodeHelpers.applyMaterializer(composer, materialized, composer, 0, 2058660585)
                    // Only the low three flag bits belonging to content are forwarded; for
                    // example, 18 becomes 2.
                    content.invoke(composer, count and 14)
                    composer.endReplaceableGroup()
                    composer.endNode()
                    composer.endReplaceableGroup()
                    composer.endReplaceableGroup()
                }
                return unitResult
            }
            4 -> {
                val padding = p1 as PaddingValues
                val composer = p2 as Composer
                var changed = (p3 as Number).toInt()
                if (changed and 14 == 0) {
                    // Same change check as variant 0, applied to the padding values.
                    changed = changed or (if (composer.changed(padding)) 4 else 2)
                }
                if (changed and 91 == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Padding is applied on top of the empty Modifier, since this variant receives
                    // no modifier of its own.
                    val paddedModifier = androidx.compose.foundation.layout.b_2.p(modifier, padding)
                    val infoMap = first as String
                    val format = second as String
                    val args = third as Array<Any?>
                    val selectedIndex = fourth as MutableIntState
                    composer.startReplaceableGroup(733328855)
                    val measurePolicy = androidx.compose.foundation.layout.p_2.c(alignment, false, composer)
                    composer.startReplaceableGroup(-1323940314)
                    val compositeKeyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val factory = LayoutKey.nodeFactory
                    val materialized = androidx.compose.ui.layout.a_2.i(paddedModifier)
                    if (composer.applier !is Applier<*>) {
                        ComposeErrors.invalidApplier()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdates.set(composer, measurePolicy, LayoutKey.setMeasurePolicy)
                    NodeUpdates.set(composer, localMap, LayoutKey.setLocalMap)
                    val setKeyHash = LayoutKey.setCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        NodeHelpers.updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setKeyHash)
                    }
                    NodeHelpers.applyMaterializer(composer, materialized, composer, 0, 2058660585)
                    // selectedIndex.intValue must lie within args, or the array read throws
                    // ArrayIndexOutOfBoundsException; reading the int state here makes this
                    // composition follow its changes.
                    MenuLabel.render(infoMap, format, composer, args[selectedIndex.intValue])
                    composer.endReplaceableGroup()
                    composer.endNode()
                    composer.endReplaceableGroup()
                    composer.endReplaceableGroup()
                }
                return unitResult
            }
            else -> {
                // Reached for any variant other than 0 through 4; p1 is cast to ColumnScope but is
                // not used otherwise.
                p1 as ColumnScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // No argument is compared, so the body is skipped only when the flags masked with
                // 0x51 equal 16 and the composer is skipping.
                if (changed and 0x51 == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val dropdownDeviceIds = first as List<String>
                    val itemsHolder = second as Function1<Any?, Unit>
                    val expanded = third as MutableState<Any?>
                    val selectedIndexRef = fourth as MutableState<Any?>
                    // Emits one item per string in first, in list order; an empty list emits
                    // nothing.
                    for (dropdownItem in dropdownDeviceIds) {
                        val itemText = StringResources.lambdaFor(composer, 1012805596, StringsLambda(dropdownItem, 0))
                        composer.startReplaceableGroup(1012380680)
                        // The click handler is rebuilt when the item or itemsHolder changes and is
                        // reused otherwise; it also captures expanded and selectedIndexRef.
                        val invalid = composer.changed(dropdownItem) or composer.changed(itemsHolder)
                        var remembered = composer.rememberedValue()
                        if (invalid || remembered === EMPTY) {
                            remembered = MenuItemState(dropdownItem, itemsHolder, expanded, selectedIndexRef, 3)
                            composer.updateRememberedValue(remembered)
                        }
                        val onItemClick = remembered as Function0<Any?>
                        composer.endReplaceableGroup()
                        // Receives the item text and its click handler, followed by nulls, false
                        // and fixed integers.
                        androidx.camera.core.impl.utils.j_2.f(
                            itemText,
                            onItemClick,
                            null,
                            null,
                            null,
                            false,
                            null,
                            null,
                            null,
                            composer,
                            6,
                            508
                        )
                    }
                }
                return unitResult
            }
        }
    }
}
