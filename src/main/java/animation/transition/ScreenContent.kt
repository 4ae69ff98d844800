/*
 * Implements a two-argument lambda whose invoke dispatches on tag to many unrelated bodies, each
 * reading its single captured value as the type it needs. Some tags compute a result directly:
 * exit checks, alignment, grid spans, selection positions, drag forwarding, paging hints, card
 * ordering and status events. Groups of tags go to helper methods: renderContent for composable
 * bodies, notifyChanges for snapshot change sets, resolveLabel for string lookups and
 * bindViewModel for lifecycle-bound card binding. Each helper reads tag again to choose its
 * branch, so invoke must route every tag to the helper that handles it.
 */
package animation.transition

import app.autocomplete.AddressActivityLambda
import app.autocomplete.AddressScreenModel
import app.autocomplete.AutocompleteController
import app.autocomplete.BackLambda
import app.glue.ChangeSet
import app.glue.EmptyMarker
import app.glue.LifecycleState
import app.glue.ScopeFactory
import app.glue.ScopeHolder
import app.glue.SnapshotChangeHandler
import app.lambda.LambdaBase
import app.lambdas.ContextLambda
import app.layout.Span
import app.layout.ToggleControllerHolder
import app.metadata.CardMetadataRepository
import app.metadata.StatusEvent
import app.navhost.ControllerFactory
import app.navhost.ControllerSaveLambda
import app.navigation.ScreenController
import app.navigation.ScreenNavigator
import firebase.sessions.flow.HintPair
import firebase.sessions.flow.PagingHint
import app.payment.ui.ToggleController
import app.payment.ui.CardTextBinder
import app.payment.ui.CardWidgetBinder
import app.payment.ui.ViewModelHolder
import app.payment2.CardDetails
import app.paymentsheet2.ComposeButtonUtils
import app.resources.StringResources
import app.saveable.SaverDefaults
import app.saveable.StateSaver
import app.sheet.SheetDismissCallback
import app.snapshot.NotificationPipe
import app.snapshot.SnapshotTracker
import app.support2.SectionHeaders
import app.paymentsheet2.ViewState
import app.support3.NotificationRunnable
import app.ui.compose2.SnackbarUtils
import app.ui.selector.MessageBundle
import app.ui.selector.MessageHolder
import app.util.ArrayToList
import app.util.ComposeUtils
import app.util.ComposeUtilsKt
import app.util.CoroutineLauncher
import app.util.HintComparator
import app.util.LifecycleScopes
import app.util.SaveableUtils

import android.content.Context

import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.foundation.text.TextDragObserver
import androidx.compose.foundation.text.selection.SelectionRegistrar
import androidx.compose.material.SnackbarData
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

import com.stripe.android.paymentsheet.addresselement.AddressElementActivity
import com.stripe.android.view.CardMultilineWidget
import com.stripe.android.view.CardNumberEditText

import kotlin.coroutines.Continuation
import kotlinx.coroutines.channels.Channel

// One lambda class serving several call sites; the tag selects the body.
class ScreenContent(
    val tag: Int,
    val captured: Any?
) : LambdaBase(2), Function2<Any?, Any?, Any?> {

    /**
     * Tag 21 binds a CardMultilineWidget, and any other tag binds a CardNumberEditText. Both
     * branches launch a binder in the owner's lifecycle scope with the view model's card flow and
     * Lifecycle.State.STARTED.
     */
    fun bindViewModel(
        owner: LifecycleOwner,
        viewModel: ViewModelHolder
    ) {
        when (tag) {
            21 -> {
                val widget = captured as CardMultilineWidget
                CoroutineLauncher.launch(
                    LifecycleScopes.lifecycleScope(owner),
                    null,
                    0,
                    CardWidgetBinder(
                        owner,
                        Lifecycle.State.STARTED,
                        viewModel.cardFlow,
                        null,
                        widget
                    ),
                    3
                )
            }
            else -> {
                val widget = captured as CardNumberEditText
                CoroutineLauncher.launch(
                    LifecycleScopes.lifecycleScope(owner),
                    null,
                    0,
                    CardTextBinder(
                        owner,
                        Lifecycle.State.STARTED,
                        viewModel.cardFlow,
                        null,
                        widget
                    ),
                    3
                )
            }
        }
    }

    /**
     * Tag 7 queues invalidations on a SnapshotChangeHandler, tag 8 forwards the set to a channel,
     * and tag 9 merges it into a NotificationPipe.
     */
    fun notifyChanges(handles: Set<Any?>) {
        when (tag) {
            7 -> {
                val handler = captured as SnapshotChangeHandler
                var continuation: Continuation<Unit>? = null
                synchronized(handler.lock) {
                    // Change sets that arrive before the lifecycle state reaches Idle are dropped
                    // entirely, and no continuation is taken.
                    if ((handler.stateFlow.value as LifecycleState) >= LifecycleState.Idle) {
                        // The R.c_2 case is walked by index instead of by iterator. Both branches
                        // apply the same filter: elements that are not SnapshotTrackers are always
                        // kept, and trackers are kept only when isReadIn(1) holds.
                        if (handles is R.c_2) {
                            val elements = handles.Y
                            val size = handles.X
                            for (index in 0 until size) {
                                val element = elements[index] as Any
                                if (element !is SnapshotTracker || element.isReadIn(1)) {
                                    handler.pendingInvalidations.add(element)
                                }
                            }
                        } else {
                            val iterator = handles.iterator()
                            while (iterator.hasNext()) {
                                val element = iterator.next()
                                if (element !is SnapshotTracker || element.isReadIn(1)) {
                                    handler.pendingInvalidations.add(element)
                                }
                            }
                        }
                        // The continuation is fetched under the lock but resumed after the lock is
                        // released, so resumed code never runs while the lock is held.
                        continuation = handler.nextContinuation()
                    }
                }
                continuation?.resumeWith(Result.success(Unit))
            }
            8 -> {
                // Scans until the first element that is not a SnapshotTracker or is read in 4,
                // then sends the whole set once and stops. A set with no such element is never
                // sent.
                val iterator = (handles as Iterable<Any?>).iterator()
                while (true) {
                    if (iterator.hasNext()) {
                        val element = iterator.next()
                        if (element !is SnapshotTracker || element.isReadIn(4)) {
                            (captured as Channel<Any?>).trySend(handles)
                        } else continue
                    }
                    break
                }
            }
            else -> {
                // Queue the change set and schedule delivery when the queue was empty.
                val pipe = captured as NotificationPipe
                // Lock-free update: read the pending value, build the merged value, then publish
                // it with compareAndSet.
                while (true) {
                    val inbox = pipe.pendingChanges
                    val previous = inbox.get()
                    // A null slot takes the new set itself, and a stored set is unioned with the
                    // new one. A stored list gets the new elements appended. Any other stored type
                    // is reported through ChangeSet.unexpected and ends in a throw.
                    val nextList = when {
                        previous == null -> handles
                        previous is Set<*> -> ArrayToList.union(arrayOf<Set<*>>(previous, handles)) as Collection<*>
                        previous is List<*> -> (previous as Collection<Any?>) + ArrayToList.flatten(handles)
                        else -> {
                            ChangeSet.unexpected("Unexpected notification")
                            throw NullPointerException()
                        }
                    }
                    // The inner loop retries the same merge only while the stored value is
                    // unchanged. Once another thread replaces it, the outer loop rebuilds the
                    // merge from the new value, so no change set is lost.
                    do {
                        if (inbox.compareAndSet(previous, nextList)) {
                            // Scheduling is decided by NotificationPipe.shouldSchedule after the
                            // publish succeeds. When it says yes, a tag-19 NotificationRunnable
                            // goes to the pipe's executor.
                            if (NotificationPipe.shouldSchedule(pipe)) {
                                val runnable = NotificationRunnable(19, pipe)
                                pipe.executor.invoke(runnable)
                            }
                            return
                        }
                    } while (inbox.get() === previous)
                }
            }
        }
    }

    /**
     * Every branch starts with the same skip check and draws nothing when it applies.
     */
    fun renderContent(
        composer: Composer,
        changed: Int
    ) {
        when (tag) {
            5 -> {
                // Skip check example: with changed = 2, 2 and 0xb is 2, so a skipping composer
                // jumps to the group end. With changed = 3 the result is 3, so the body runs.
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    (captured as Function3<Any?, Any?, Any?, Any?>)
                        .invoke(
                            Modifier,
                            composer,
                            54
                        )
                }
            }
            6 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Only the captured snackbar's message is supplied; every other argument is
                    // null, zero or false.
                    SnackbarUtils.SnackbarContent(
                        (captured as SnackbarData).message,
                        null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer,
                        0, 0, 131070
                    )
                }
            }
            10 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    (captured as androidx.compose.ui.platform.a_2).b(composer, 8)
                }
            }
            15 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Remembered coroutine scope for this composition.
                    composer.startReplaceableGroup(773894976)
                    // Remembers one ScopeHolder in this slot. On the first pass rememberedValue is
                    // EMPTY, so a scope is created and stored; later recompositions get the same
                    // holder back.
                    composer.startReplaceableGroup(-492369756)
                    var remembered = composer.rememberedValue()
                    if (remembered == EmptyMarker.EMPTY) {
                        val scopeHolder = ScopeHolder(ScopeFactory.create(composer))
                        composer.updateRememberedValue(scopeHolder)
                        remembered = scopeHolder
                    }
                    composer.endReplaceableGroup()
                    val scope = (remembered as ScopeHolder).scope
                    composer.endReplaceableGroup()
                    // The inputs given to SaveableUtils.save are a copy of an empty array.
                    val navigators = arrayOfNulls<ScreenNavigator>(0)
                    composer.startReplaceableGroup(-312215566)
                    val context = composer.consume(LocalContext) as Context
                    val inputs = navigators.copyOf(0)
                    val saveLambda = ControllerSaveLambda.INSTANCE
                    val restoreLambda = ContextLambda(12, context)
                    val defaultSaver = SaverDefaults.defaultSaver
                    // The ScreenController comes from SaveableUtils.save, using a StateSaver built
                    // from ControllerSaveLambda and a ContextLambda over the current Context, plus
                    // a ControllerFactory for that Context.
                    val controller = SaveableUtils.save(
                        inputs,
                        StateSaver(saveLambda, restoreLambda),
                        ControllerFactory(context, 0),
                        composer,
                        4,
                    ) as ScreenController
                    composer.endReplaceableGroup()
                    val addressLauncher = captured as AddressElementActivity
                    // The saved controller is handed to the activity's navigator before the sheet
                    // is rendered, and ToggleControllerHolder receives the same controller.
                    AddressElementActivity.e(addressLauncher).navigator.controller = controller
                    val state = ComposeUtilsKt.rememberSheetState(null, composer, 1)
                    ComposeButtonUtils.Dialog(false, AddressActivityLambda(addressLauncher, 0), composer, 0, 1)
                    val model = addressLauncher.Z.value as AddressScreenModel
                    // The dismiss callback captures the remembered scope and the sheet state, and
                    // is installed on the model's navigator.
                    val callback = SheetDismissCallback(
                        scope,
                        state,
                        addressLauncher,
                        2
                    )
                    model.navigator.dismissCallback = callback
                    ToggleController.render(
                        null, null, null,
                        StringResources.rememberContent(
                            composer, 1044576262,
                            ToggleControllerHolder(state, addressLauncher, controller, 4)
                        ),
                        composer,
                        3072, 7
                    )
                }
            }
            16 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Registers a back handler whose action is a BackLambda over the captured
                    // AutocompleteController.
                    CoroutineLauncher.backHandler(
                        false,
                        BackLambda(captured as AutocompleteController, 0),
                        composer, 6
                    )
                }
            }
            17 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The header text comes from a string resource and is laid out with the
                    // captured Modifier.
                    val label = StringResources.get(2131886553, composer)
                    SectionHeaders.header(
                        label, captured as Modifier, composer, 0
                    )
                }
            }
            else -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else if ((captured as ViewState).showIndicator) {
                    ComposeUtils.indicator(composer, 0)
                }
            }
        }
    }

    /**
     * Tags 19 and 20 turn a captured resource reference into a String for the current composition.
     */
    fun resolveLabel(composer: Composer): String {
        return when (tag) {
            // Tag 19 yields an empty string when the holder has no message or when formatting
            // returns null.
            19 -> {
                val resource = captured as MessageHolder
                val binding = resource.message
                if (binding != null) {
                    StringResources.format(binding.resId, binding.args.copyOf(), composer)
                        ?: ""
                } else {
                    ""
                }
            }
            else -> {
                val resource = captured as MessageBundle
                val formatArgs = resource.args
                val labelId = resource.resId
                // Tag 20 formats with a copy of the args when they are present. It falls back to
                // the plain string when there are no args or when formatting returns null.
                if (formatArgs != null) {
                    StringResources.format(labelId, formatArgs.copyOf(), composer)
                        ?: StringResources.get(labelId, composer)
                } else {
                    StringResources.get(labelId, composer)
                }
            }
        }
    }

    override fun invoke(
        value: Any?,
        arg: Any?
    ): Any? {
        return when (tag) {
            0 -> {
                // True only when both states are PostExit and the captured holder's target flag is
                // false.
                val nextState = value as PostExitState
                val previousState = arg as PostExitState

                (nextState == PostExitState.PostExit)
                    && (previousState == PostExitState.PostExit)
                    && !(captured as HolderState).target.flag
            }
            1 -> {
                val size = value as IntSize
                val direction = arg as LayoutDirection
                val alignment = captured as Alignment
                // Aligns a zero-sized box within size, giving an offset for the alignment and
                // layout direction. For example, a centering alignment in a 100 by 40 area gives
                // (50, 20).
                alignment.align(IntSize.Zero, size, direction)
            }
            2 -> {
                val scope = value as LazyGridItemSpanScope
                val span = (captured as Function1<LazyGridItemSpanScope, Span>)
                    .invoke(scope)
                // Re-wraps the span returned by the captured function in a fresh Span with the
                // same count.
                val count = span.value
                Span(count)
            }
            3 -> {
                val position = arg as Long
                val registrar = captured as SelectionRegistrar

                // Returns the position unchanged when the check against the registrar passes,
                // otherwise null.
                if (!androidx.compose.foundation.text.selection.I_2.a(registrar, position)) {
                    null
                } else position
            }
            4 -> {
                val offset = arg as Offset
                (captured as TextDragObserver).onDrag(
                    offset
                )
                // Returns Unit after forwarding the drag offset to the observer.
                Unit
            }
            // Composable tags: value is the Composer and arg is the changed bits passed to
            // renderContent.
            5, 6, 10, 15, 16, 17, 18 -> {
                val caller = value as Composer
                val changed = arg as Int
                renderContent(caller, changed)
            }
            // Change-set tags use only value; arg is ignored.
            7, 8, 9 -> {
                val changes = value as Set<Any?>
                notifyChanges(changes)
            }
            11 -> {
                val prevHints = value as HintPair
                val newHints = arg as HintPair

                val pagingHint = captured as PagingHint
                // Prepend and append are checked independently. Each pair takes the captured hint
                // and offers it to its flow only when HintComparator.shouldReplace allows it for
                // that load direction.
                if (HintComparator.shouldReplace(
                        pagingHint,
                        prevHints.hint,
                        F1.V_2.PREPEND
                    )
                ) {
                    prevHints.hint = pagingHint
                    prevHints.flow.offer(pagingHint)
                }
                if (HintComparator.shouldReplace(
                        pagingHint,
                        newHints.hint,
                        F1.V_2.APPEND
                    )
                ) {
                    newHints.hint = pagingHint
                    newHints.flow.offer(pagingHint)
                }
                Unit
            }
            19, 20 -> {
                val composer = value as Composer
                // Label tags return the resolved String as the lambda result.
                resolveLabel(composer)
            }
            13 -> {
                val event = value as String
                val handled = arg as Boolean
                val repo = captured as CardMetadataRepository
                // Wraps the event name and handled flag in a StatusEvent for the repository; the
                // lambda then returns Unit.
                repo.onEvent(
                    StatusEvent(
                        event,
                        handled
                    )
                )
                Unit
            }
            14 -> {
                val first = value as CardDetails
                val second = arg as CardDetails
                val current = captured as CardDetails?

                when {
                    // Comparator that moves the card matching the captured one to the front. With
                    // current id 7: (7, 3) gives -1, (3, 7) gives 1 and (3, 4) gives 0. If both
                    // cards match, the result is -1, because the first check wins.
                    first.id == current?.id -> -1
                    second.id == current?.id -> 1
                    else -> 0
                }

            }
            21 -> {
                bindViewModel(
                    value as LifecycleOwner,
                    arg as ViewModelHolder
                )
            }
            else -> {
                // Any tag not matched above reaches bindViewModel, which only tells 21 apart from
                // the rest.
                bindViewModel(
                    value as LifecycleOwner,
                    arg as ViewModelHolder
                )
            }
        }
    }

}
