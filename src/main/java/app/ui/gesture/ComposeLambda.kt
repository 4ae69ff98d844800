/*
 * Implements many two-argument callbacks in one Function2 class, choosing the body by kind and
 * reading its inputs from payload and extra. invoke sends kind 0 to pointer tracking, kinds 1 and
 * 8 to drag, kinds 3 and 5 to measure, kind 21 to paging hints and every other kind to compose,
 * casting both arguments to the types each path expects. Kinds can feed each other: the kind 3
 * measure body builds a kind 2 instance as the content it subcomposes. If kind does not match the
 * runtime types of payload, extra or the arguments, the cast fails with ClassCastException.
 */
package app.ui.gesture

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
import androidx.compose.material.AnchoredDragScope
import androidx.compose.material.SnackbarData
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.SubcomposeMeasureScope

import callbacks.SectionLambda
import common.ButtonLabels
import app.util.MenuLabel
import common.SheetTopBars
import common.UiSupport
import composables.StringResources
import composition.ComposableContent
import customersheet.SheetViewState
import focus.ClearFocusAction
import foundation.Boxes
import foundation.ViewModelAction
import geometry.PointOffset
import app.support3.DispatchTask
import labels.LabelContents
import lazyitems.ItemContent
import lazylayout.DimensResourcesHolder
import lazylayout.ItemMeasureScope
import lazylayout.SectionRef
import lazylayout.TextHolder
import material.Buttons
import app.ui.compose2.SlotContentLambda
import app.ui.compose2.SnackbarUtils
import material.StyleHolder
import material.StyleLocals
import material.StyleSet
import material.StyledContentLambda
import material.TypeScale
import material.TypeScaleLocals
import navhost.ComposableDestination
import navhost.ContentDestination
import navigation.StackEntry
import nodes.NodeErrors
import nodes.SemanticsModifiers
import firebase.sessions.flow.HintPair
import paging.LoadEdge
import firebase.sessions.flow.PagingHint
import pointer.PointerChange
import popup.PopupContentLambda
import popup.PopupDefaults
import popup.PopupMeasurePolicy
import popup.PopupPositionCallback
import popup.PopupWindowLayout
import runtime.Composers
import runtime.Effects
import screens.SelectSavedScreen
import selection.SavedSelection
import sheetui.SheetScreens
import support.ApplierChecks
import surfaces.ContentProviders
import surfaces.ContentSettings
import surfaces.SurfaceSpec
import surfaces.Surfaces
import theme.ThemeProviders
import themes.ThemeConfig
import themes.ThemeShapes
import topbar.TopBarModel
import topbar.TopBarState
import topbar.TopBarViews
import uinode.KindedCallback
import uinode.NodeCompanion
import unit.ConstraintsBox
import updating.NodeUpdates
import updating.Updaters
import velocity.ChangeTracker
import velocity.ChangeTracking
import verticalmode.VerticalModeHandler

import com.stripe.android.customersheet.CustomerSheetActivity
import com.stripe.android.paymentsheet.ui.PrimaryButton

import kotlin.jvm.internal.Ref

// Two-argument lambda bodies, selected by kind; payload and extra are the captured values.
@Suppress("UNCHECKED_CAST")
class ComposeLambda(
    val payload: Any?,
    val kind: Int,
    val extra: Any?,
) : Function2<Any?, Any?, Any?> {
    // Drag/scroll bodies taking an offset and a velocity
    fun drag(offset: Float, velocity: Float) {
        // Kind 1 scrolls by the distance since the last recorded offset and stores the position
        // the scroll actually reached. For example, with previous 10 and offset 25 it scrolls by
        // 15; if scrollBy consumes only 12, the ref becomes 22, and the next call's difference
        // includes the 3 left over. Every other kind, in practice 8, drags the anchored scope to
        // offset and records offset in extra.
        when (kind) {
            1 -> {
                val speedTracker = payload as Ref.FloatRef
                val previous = speedTracker.element
                speedTracker.element = (extra as ScrollScope).scrollBy(offset - previous) + previous
            }
            else -> {
                (payload as AnchoredDragScope).dragTo(offset, velocity)
                (extra as Ref.FloatRef).element = offset
            }
        }
    }

    // Composable bodies taking a composer and the changed flags
    fun compose(composer: Composer, changed: Int) {
        // Nearly every branch starts with the same guard: changed is masked with 0xb, and
        // composer.w() replaces the body only when the result is 2 and composer.s() returns true.
        // For example, changed 6 gives 6 and 0xb = 2, so it passes the mask test, while changed 3
        // gives 3 and always runs the body. Because of &&, composer.s() is called only when the
        // mask test holds.
        when (kind) {
            // Kind 2 is the content built by the kind 3 measure path: extra is the v_2 value
            // created there, and payload is the three-argument content that receives it.
            2 -> if ((changed and 0xb) == 2 && composer.s()) {
                composer.w()
            } else {
                (payload as Function3<Any?, Any?, Any?, Any?>)
                    .invoke(extra as androidx.compose.foundation.layout.v_2, composer, 0)
            }
            4 -> if ((changed and 0xb) == 2 && composer.s()) {
                composer.w()
            } else {
                val host = payload as DimensResourcesHolder
                val provider = host.itemProvider.invoke() as LazyLayoutItemProvider
                val outer = extra as SectionRef
                var resolved = outer.index
                val key = outer.key
                // The key may have moved since the last composition: look its index up again
                if (resolved >= provider.itemCount || provider.getKey(resolved) != key) {
                    // For example, if a stored index 5 holds a key that now sits at 3, the key is
                    // found again and 3 is written back. When getIndex returns -1, the stored
                    // index is left unchanged and the item counts as absent.
                    resolved = provider.getIndex(key)
                    if (resolved != -1) {
                        outer.index = resolved
                    }
                }
                // Only a resolved index other than -1 renders the item. active goes to composer.n
                // and composer.changed before the branch, and composer.o receives the changed
                // result only when nothing is rendered.
                val active = resolved != -1
                composer.n(active)
                val gate = composer.changed(active)
                if (active) {
                    ItemContent.item(provider, host.stateHolder, resolved, outer.key, composer, 0)
                } else {
                    composer.o(gate)
                }
                composer.d()
                // The effect is keyed on the item key, not on the possibly updated index, and
                // receives the same SectionRef.
                Effects.disposableEffect(key, SectionLambda(13, outer), composer)
            }
            6 -> if ((changed and 0xb) == 2 && composer.s()) {
                composer.w()
            } else {
                val scope = payload as TextHolder
                val platform = androidx.camera.core.impl.utils.executor.g_2.I(composer)
                // The value from g_2.I is written into the holder's state before extra runs, so
                // the content invoked with scope sees the value from this composition.
                scope.state.value = platform
                (extra as Function3<Any?, Any?, Any?, Any?>).invoke(scope, composer, 8)
            }
            7 -> if ((changed and 0xb) == 2 && composer.s()) {
                composer.w()
            } else {
                // A null payload draws an empty box with the modifier from extra instead. Each
                // branch passes its own constant to composer.e, and both end at the single
                // composer.F() after the if.
                val wrapped = payload as Function2<Any?, Any?, Any?>?
                if (wrapped == null) {
                    composer.e(1275643845)
                    Boxes.emptyBox(extra as Modifier, composer, 0)
                } else {
                    composer.e(1275643915)
                    wrapped.invoke(composer, 0)
                }
                composer.F()
            }
            9 -> if ((changed and 0xb) == 2 && composer.s()) {
                composer.w()
            } else {
                // The body style comes from the type scale in the composition local, not from
                // payload. Payload is the padding handed to the slot content together with extra.
                val bodyStyle = (composer.consume(TypeScaleLocals.localTypeScale) as TypeScale).bodyStyle
                val padding = payload as PaddingValues
                val content = extra as Function3<Any?, Any?, Any?, Any?>
                SnackbarUtils.provideStyle(
                    bodyStyle,
                    StringResources.composableLambda(composer, -630330208,
                        SlotContentLambda(padding, content)),
                    composer, 48
                )
            }
            10 -> if ((changed and 0xb) == 2 && composer.s()) {
                composer.w()
            } else {
                // Kind 10 takes its type scale from payload instead and applies the button style
                // to the content in extra.
                val buttonStyle = (payload as TypeScale).buttonStyle
                val content = extra as Function2<Any?, Any?, Any?>
                SnackbarUtils.provideStyle(
                    buttonStyle,
                    StringResources.composableLambda(composer, 181426554,
                        StyledContentLambda(content, 7)),
                    composer, 48
                )
            }
            11 -> if ((changed and 0xb) == 2 && composer.s()) {
                composer.w()
            } else {
                val callback = payload as Function3<Any?, Any?, Any?, Any?>
                callback.invoke((extra as StyleHolder).style, composer, 0)
            }
            12 -> if ((changed and 0xb) == 2 && composer.s()) {
                composer.w()
            } else {
                val callback = payload as Function3<Any?, Any?, Any?, Any?>
                // The !! makes null snackbar data throw NullPointerException before the callback
                // runs.
                val snackbarData = extra as SnackbarData?
                callback.invoke(snackbarData!!, composer, 0)
            }
            // Kind 13 masks with 3 instead of 0xb, so changed 10 passes here (10 and 3 = 2) even
            // though 10 and 0xb is 10.
            13 -> if ((changed and 3) == 2 && composer.s()) {
                composer.w()
            } else {
                ContentProviders.provide((payload as ContentSettings).contentValue,
                    extra as Function2<Any?, Any?, Any?>, composer, 0)
            }
            14 -> {
                // Kind 14 renders nothing. When the guard does not hold, it passes payload to
                // NodeErrors.fail and then throws, so it returns normally only through
                // composer.w().
                if ((changed and 0xb) != 2 || !composer.s()) {
                    NodeErrors.fail(payload)
                    throw NullPointerException()
                }
                composer.w()
            }
            15 -> if ((changed and 0xb) == 2 && composer.s()) {
                composer.w()
            } else {
                // Visibility is read from payload's state at each composition, and the content in
                // extra is invoked only while it is true, with the same n, changed, o and d calls
                // on composer as kind 4.
                val visible = (payload as visibility.VisibilityState).visible.value as Boolean
                val content = extra as Function2<Any?, Any?, Any?>
                composer.n(visible)
                val visibleChanged = composer.changed(visible)
                if (visible) {
                    content.invoke(composer, 0)
                } else {
                    composer.o(visibleChanged)
                }
                composer.d()
            }
            16 -> if ((changed and 0xb) == 2 && composer.s()) {
                composer.w()
            } else {
                MenuLabel.show(payload as String, extra as String, composer)
            }
            17 -> if ((changed and 0xb) == 2 && composer.s()) {
                composer.w()
            } else {
                val label = LabelContents.defaultLabel
                // The text button's click is a DispatchTask over the int state in payload and the
                // handler array in extra; the remaining arguments are left null or zero.
                val gateController = payload as MutableIntState
                val handlers = extra as Array<Any?>
                Buttons.textButton(label,
                    DispatchTask(gateController, 23, handlers), null, null, null, null, 0L, 0L, null, composer, 6, 508)
            }
            18 -> if ((changed and 0xb) == 2 && composer.s()) {
                composer.w()
            } else {
                val parent = SemanticsModifiers.semantics(
                    androidx.compose.ui.k_2.X, false,
                    PopupDefaults.semanticsProperties)
                val popupLayout = payload as PopupWindowLayout
                // Alpha is 0 while popupLayout cannot yet calculate its position and 1 once it
                // can, so the popup stays invisible until then.
                val alphaMod = androidx.compose.ui.draw.a_2.a(
                    androidx.compose.ui.layout.a_2.k(parent,
                        PopupPositionCallback(popupLayout, 1)),
                    if (popupLayout.getCanCalculatePosition()) 1.0f else 0.0f
                )
                val state = extra as State<*>
                val body = StringResources.composableLambda(composer, 606497925,
                    PopupContentLambda(state, 2))
                // Emits the layout node by hand
                composer.e(1406149896)
                val policy = PopupMeasurePolicy.instance
                composer.e(-1323940314)
                val groupHash = composer.C()
                val composition = composer.y()
                val factory = NodeCompanion.constructor
                val newNode = androidx.compose.ui.layout.a_2.i(alphaMod)
                // composer.t() must be an Applier before the node is built; otherwise
                // ApplierChecks.invalidApplier runs and a NullPointerException is thrown.
                if (composer.t() !is Applier<*>) {
                    ApplierChecks.invalidApplier()
                    throw NullPointerException()
                }
                composer.r()
                // composer.m() decides between composer.u with the node constructor and
                // composer.z().
                if (composer.m()) {
                    composer.u(factory)
                } else {
                    composer.z()
                }
                Updaters.set(composer, policy, NodeCompanion.setMeasurePolicy)
                Updaters.set(composer, composition, NodeCompanion.setLocalMap)
                val setKeyHash = NodeCompanion.setKeyHash
                // The key hash is applied only when composer.m() is true or composer.f() differs
                // from groupHash.
                if (composer.m() || composer.f() != groupHash) {
                    NodeUpdates.applyKeyHash(groupHash, composer, groupHash, setKeyHash)
                }
                NodeUpdates.materialize(composer, newNode, composer, 0, 2058660585)
                // The popup content, which wraps the State from extra, is invoked only after the
                // measure policy, local map and modifier have been set.
                body.invoke(composer, 6)
                composer.F()
                composer.G()
                composer.F()
                composer.F()
            }
            19 -> if ((changed and 0xb) == 2 && composer.s()) {
                composer.w()
            } else {
                val contentState = payload as ContentDestination
                contentState.content.invoke(extra as StackEntry, composer, 8)
            }
            20 -> if ((changed and 0xb) == 2 && composer.s()) {
                composer.w()
            } else {
                val content = payload as StackEntry
                // Kind 20 requires the stack entry's destination to be a ComposableDestination;
                // any other destination fails the cast.
                val destination = content.destination as ComposableDestination
                val scope = extra as AnimatedContentScope
                destination.content.invoke(scope, content, composer, 72)
            }
            22 -> if ((changed and 0xb) == 2 && composer.s()) {
                composer.w()
            } else {
                val extras = payload as SurfaceSpec
                val term = extra as Function2<Any?, Any?, Any?>
                Surfaces.surface(extras, null, null, term, composer, 0, 6)
            }
            23 -> if ((changed and 0xb) == 2 && composer.s()) {
                composer.w()
            } else {
                // Kind 23 reads the sheet state from the State in extra on every composition. It
                // builds two ViewModelAction values, kinds 8 and 9, each over activity.j(), before
                // rendering the sheet content with that config.
                val viewState = (extra as State<*>).value as SheetViewState
                val activity = payload as CustomerSheetActivity
                val companionValue = CustomerSheetActivity.d0
                val viewModel = activity.j()
                val firstAction = ViewModelAction(8, viewModel)
                val viewModel1 = activity.j()
                val secondAction = ViewModelAction(9, viewModel1)
                SheetScreens.sheetContent(viewState,
                    activity.j().config, null, firstAction, secondAction, composer, 72, 4)
            }
            24 -> if ((changed and 0xb) == 2 && composer.s()) {
                composer.w()
            } else {
                val scope = payload as SheetViewState
                val isLiveMode = scope.isLiveMode()
                val isProcessing = scope.isProcessing()
                val isEditing = scope.isEditing()
                // Editing is offered in three cases. If removing the last method is allowed, any
                // saved method is enough; with exactly one saved method, the selection must be a
                // SavedSelection and the card must list more than one available network; otherwise
                // more than one saved method is needed. For example, two methods with removal not
                // allowed give true, and one method with one network gives false.
                val canEdit = if (scope.canRemoveLastMethod()) {
                    !scope.savedMethods().isEmpty()
                } else if (scope.savedMethods().size == 1) {
                    val networks = kotlin.collections.s_2.u0(scope.savedMethods()).card
                        ?.networks
                        ?.available
                    val hasMultipleNetworks = networks != null && networks.size > 1
                    (scope.selection() is SavedSelection) && hasMultipleNetworks
                } else {
                    scope.savedMethods().size > 1
                }
                val screen = scope.screen
                val isAlternate = screen.h()
                // isAlternate, from screen.h(), picks one of two image and description resources,
                // and isEditing picks one of two subtitle resources.
                val image = if (isAlternate) 2131231147 else 2131231158
                val description = if (isAlternate) 2131886632 else 2131886773
                val subtitle = if (isEditing) 2131886690 else 2131886691
                // The edit action appears only on a SelectSavedScreen that passes the canEdit
                // test; live mode and processing are passed to TopBarState negated.
                val showEdit = screen is SelectSavedScreen && canEdit
                val topBarState = TopBarState(
                    image, description, !isLiveMode, showEdit, subtitle, !isProcessing)
                composer.e(1759561099)
                val onDismissHandler = extra as Function1<Any?, Any?>
                // A new KindedCallback of kind 5 is created and passed to composer.B only when
                // composer.k returns true for the handler or composer.f() returns Composers.empty;
                // otherwise the value from composer.f() is used.
                val onCloseHandler = composer.k(onDismissHandler)
                var invokable = composer.f()
                val empty = Composers.empty
                if (onCloseHandler || invokable === empty) {
                    invokable = KindedCallback(5, onDismissHandler)
                    composer.B(invokable)
                }
                val close = invokable as Function0<*>
                composer.F()
                composer.e(1759561275)
                // The back callback follows the same steps with kind 6 over the same handler,
                // inside its own composer.e call.
                val onBackHandler = composer.k(onDismissHandler)
                var invokable0 = composer.f()
                if (onBackHandler || invokable0 === empty) {
                    invokable0 = KindedCallback(6, onDismissHandler)
                    composer.B(invokable0)
                }
                val back = invokable0 as Function0<*>
                composer.F()
                SheetTopBars.topBar(topBarState, close, back, 0.0f, composer, 0, 8)
            }
            25 -> if ((changed and 0xb) == 2 && composer.s()) {
                composer.w()
            } else {
                val background = payload as ThemeConfig
                val content = extra as Function2<Any?, Any?, Any?>
                // Colors come from the theme config in payload, while shapes are always the
                // defaults and the style set is read from its composition local.
                ThemeProviders.provide(background.colors, ThemeShapes.defaultShapes,
                    composer.consume(StyleLocals.localStyleSet) as StyleSet, content, composer, 48, 0)
            }
            26 -> if ((changed and 0xb) == 2 && composer.s()) {
                composer.w()
            } else {
                val manager = payload as FocusManager
                val requester = extra as Function0<*>
                // The back handler is always enabled and, when triggered, runs a ClearFocusAction
                // over the focus manager and the function in extra.
                UiSupport.backHandler(true, ClearFocusAction(manager,
                    requester, 0), composer, 6)
            }
            27 -> if ((changed and 0xb) == 2 && composer.s()) {
                composer.w()
            } else {
                val state = payload as TopBarModel
                val closeSheet = extra as Function1<*, *>
                TopBarViews.render(state, closeSheet, composer, 8)
            }
            28 -> if ((changed and 0xb) == 2 && composer.s()) {
                composer.w()
            } else {
                // Kind 28 reads the top bar state from extra on each composition; its close and
                // back callbacks are z_2 values of kinds 15 and 16 over the handler in payload.
                val topBarState = (extra as State<*>).value as TopBarState
                val hintDispatcher = payload as VerticalModeHandler
                SheetTopBars.topBar(topBarState,
                    androidx.activity.z_2(15, hintDispatcher), androidx.activity.z_2(16, hintDispatcher), 0.0f,
                    composer, 0, 8)
            }
            else -> if ((changed and 0xb) == 2 && composer.s()) {
                composer.w()
            } else {
                // Any kind not listed above lands here and expects payload to be a String and
                // extra a PrimaryButton.
                val action = extra as PrimaryButton
                ButtonLabels.label(payload as String,
                    action.g0, composer, 0)
            }
        }
    }

    // Subcompose measure bodies
    fun measure(scope: SubcomposeMeasureScope, arg: Long): MeasureResult {
        when (kind) {
            3 -> {
                // Kind 3 wraps the measure scope and constraints in a v_2 value and subcomposes a
                // kind 2 ComposeLambda that passes it to the content in extra. The fixed Unit slot
                // id makes every pass reuse one subcomposition slot, and payload's MeasurePolicy
                // then measures what was composed.
                val boxScope = androidx.compose.foundation.layout.v_2(scope, arg)
                val slotId = Unit
                val l = ComposeLambda(extra as Function3<Any?, Any?, Any?, Any?>, 2, boxScope)
                val measurables = scope.subcompose(slotId, ComposableContent(-1945019079, l, true))
                return (payload as MeasurePolicy).measure(scope, measurables, arg)
            }
            else -> {
                // Every other kind, in practice 5, lets the body in extra measure inside an
                // ItemMeasureScope over payload and scope, with the packed constraints boxed again
                // as a ConstraintsBox.
                val k1 = ItemMeasureScope(payload as DimensResourcesHolder, scope)
                val body = extra as Function2<Any?, Any?, Any?>
                return body.invoke(k1, ConstraintsBox(arg)) as MeasureResult
            }
        }
    }

    override operator fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                // Kind 0 adds the pointer change to the tracker in payload, consumes it, and
                // stores the packed position in the LongRef from extra.
                val change = p1 as PointerChange
                val position = (p2 as PointOffset).packedValue
                ChangeTracking.addChange(payload as ChangeTracker, change)
                change.consume()
                (extra as Ref.LongRef).element = position
            }
            1, 8 -> drag((p1 as Number).toFloat(), (p2 as Number).toFloat())
            // Only the measure path returns its own result; every other branch falls through to
            // Unit.
            3, 5 -> return measure(p1 as SubcomposeMeasureScope, (p2 as ConstraintsBox).value)
            21 -> {
                val prependHint = p1 as HintPair
                val appendHint = p2 as HintPair
                val seek = payload as LoadEdge
                val guide = extra as PagingHint?
                if (seek == LoadEdge.PREPEND) {
                    prependHint.latest = guide
                    prependHint.flow.offer(guide ?: return Unit)
                } else {
                    appendHint.latest = guide
                    appendHint.flow.offer(guide ?: return Unit)
                }
            }
            else -> compose(p1 as Composer, (p2 as Number).toInt())
        }
        return Unit
    }
}
