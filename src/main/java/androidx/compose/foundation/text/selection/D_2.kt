/*
 * Implements one flow collector whose emit branches on an integer kind, so each instance serves a
 * single role fixed at construction. The receiver and argument are cast to whatever that branch
 * needs; a mismatched pair fails with ClassCastException on the first value. Most branches read
 * the collected value, transform it with help from the argument, and forward the result to the
 * downstream collector held in receiver. A few branches act on shared mutable objects instead: a
 * point animation, a ripple controller's state layer list, an integer counter, or a boolean flag.
 */
package androidx.compose.foundation.text.selection

import addressfields.AddressFieldType
import addressform.AddressElement
import addressform.AddressFields
import addressform.AddressLineElement
import addressform.PrefixMatchingElement
import addressform.SectionFieldElement
import addressform.TextFieldElement
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.runtime.State
import androidx.paging.Logger
import base.ProductPair
import common.CoroutineUtil
import common.ListUtil
import counters.BooleanFlag
import counters.IntCounter
import countries.PrefixOption
import errors.UnmatchedBranchException
import formfields.CheckboxElement
import formfields.FieldError
import formfields.IdentifiedElement
import formfields.OtpElement
import formfields.RequiredCheckboxElement
import formfields.SimpleTextElement
import formvalues.FieldValue
import geometry.PackedPoint
import input.DragCancelled
import input.DragStarted
import input.DragStopped
import input.FocusGained
import input.FocusLost
import input.HoverEnded
import input.HoverStarted
import input.PressCancelled
import input.PressReleased
import input.PressStarted
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import logging.LoggerHolder
import motion.Easings
import motion.PointAnimation
import motion.TimedSpec
import pager.ApplyPageEvent
import pager.HintHandler
import pager.HintTarget
import pager.PageEvent
import pager.PagePresenter
import pager.PageSource
import pager.ViewportHint
import pointutil.PointChecks
import prefs.PreferenceKey
import prefs.PreferenceSnapshot
import ripple.FadeInStateLayer
import ripple.FadeOutStateLayer
import ripple.RippleAlphas
import ripple.RippleController
import ripple.StateLayerSpecs
import screen.FinishedState
import screen.ScreenState
import settings.SettingValue
import settings.SettingsKeys
import sharing.ShareCommand
import status.StatusResolver
import updates.StatusUpdate

/**
 * Flow collector whose handling of each value is selected by [kind];
 * [receiver] and [argument] carry the objects the selected handling works on.
 */
@Suppress("UNCHECKED_CAST")
class D_2(
    @JvmField val receiver: Any?,
    @JvmField val kind: Int,
    @JvmField val argument: Any?,
) : FlowCollector<Any?> {

    /**
     * Kinds 0 to 20 are handled inline; any other kind falls through to emitStartIfPositive, which
     * expects a Number.
     */
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val target = (value as PackedPoint).packed
                val animation = receiver as PointAnimation
                // A vertical move between two known positions is animated; anything else snaps.
                if (PointChecks.isSpecified((animation.currentValue() as PackedPoint).packed) &&
                    PointChecks.isSpecified(target) &&
                    PackedPoint.yOf((animation.currentValue() as PackedPoint).packed) != PackedPoint.yOf(target)
                ) {
                    // The animated move is started in the scope passed as argument, with the
                    // animation and the packed target handed to C_2.
                    CoroutineUtil.launch(argument as CoroutineScope, null, 0, C_2(animation, target, null), 3)
                } else {
                    // Reached when either point is unspecified or the y coordinates match, so a
                    // purely horizontal change also snaps.
                    animation.snapTo(PackedPoint(target))
                }
            }
            1 -> {
                val interaction = value as Interaction
                // A press start creates a ripple immediately; PressReleased and PressCancelled
                // both end in removeRipple below, each passing the press they refer to.
                if (interaction is PressStarted) {
                    (receiver as RippleController).addRipple(interaction, argument as CoroutineScope)
                } else {
                    val controller: RippleController
                    val press: PressStarted
                    if (interaction is PressReleased) {
                        controller = receiver as RippleController
                        press = interaction.press
                    } else {
                        val isCancel = interaction is PressCancelled
                        controller = receiver as RippleController
                        if (!isCancel) {
                            val scope = argument as CoroutineScope
                            val stateLayer = controller.stateLayer
                            val isHover = interaction is HoverStarted
                            // The list is mutated in place and acts as a stack: a start event
                            // pushes, and its matching end or cancel removes the start it carries,
                            // so interactions that end out of order still leave the right entry on
                            // top.
                            val interactions = stateLayer.interactions as MutableList<Interaction>
                            when (interaction) {
                                is HoverStarted -> interactions.add(interaction)
                                is HoverEnded -> interactions.remove(interaction.enter)
                                is FocusGained -> interactions.add(interaction)
                                is FocusLost -> interactions.remove(interaction.focus)
                                is DragStarted -> interactions.add(interaction)
                                is DragStopped -> interactions.remove(interaction.start)
                                is DragCancelled -> interactions.remove(interaction.start)
                                else -> return
                            }
                            // Only the most recent interaction still in the list drives the state
                            // layer; an empty list yields null, which means fade out.
                            val newInteraction = interactions.lastOrNull()
                            if (stateLayer.currentInteraction as Interaction? != newInteraction) {
                                if (newInteraction != null) {
                                    val alpha = stateLayer.alpha
                                    // Alpha is chosen from the incoming event, not from
                                    // newInteraction, so an end event that leaves an older
                                    // interaction on top yields 0.0f.
                                    val targetAlpha = if (isHover) {
                                        ((alpha as State<*>).value as RippleAlphas).hoveredAlpha
                                    } else if (interaction is FocusGained) {
                                        ((alpha as State<*>).value as RippleAlphas).focusedAlpha
                                    } else if (interaction is DragStarted) {
                                        ((alpha as State<*>).value as RippleAlphas).draggedAlpha
                                    } else {
                                        0.0f
                                    }
                                    // Hover keeps the default spec, while focus and drag get a
                                    // 45-unit spec with standard easing.
                                    var spec: TimedSpec = StateLayerSpecs.defaultSpec
                                    if (newInteraction !is HoverStarted) {
                                        if (newInteraction is FocusGained) {
                                            spec = TimedSpec(45, Easings.standard, 2)
                                        } else if (newInteraction is DragStarted) {
                                            spec = TimedSpec(45, Easings.standard, 2)
                                        }
                                    }
                                    CoroutineUtil.launch(scope, null, 0, FadeInStateLayer(stateLayer, targetAlpha, spec, null), 3)
                                } else {
                                    val previous = stateLayer.currentInteraction as Interaction?
                                    var spec: TimedSpec = StateLayerSpecs.defaultSpec
                                    // Of the three kinds, only a previous DragStarted switches the
                                    // fade-out to the 150-unit spec; hover and focus keep the
                                    // default.
                                    if (previous !is HoverStarted && previous !is FocusGained && previous is DragStarted) {
                                        spec = TimedSpec(150, Easings.standard, 2)
                                    }
                                    CoroutineUtil.launch(scope, null, 0, FadeOutStateLayer(stateLayer, spec, null), 3)
                                }
                                // Recorded after launching so the next event compares against the
                                // new top and does not restart an identical fade.
                                stateLayer.currentInteraction = newInteraction
                            }
                            // Returns early so the state-layer events never reach removeRipple.
                            return
                        }
                        press = (interaction as PressCancelled).press
                    }
                    controller.removeRipple(press)
                }
            }
            2 -> {
                // Passes the handler, the target and the collected viewport hint straight to
                // HintHandler.handle.
                HintHandler.handle(receiver as HintHandler, argument as HintTarget, value as ViewportHint)
            }
            3 -> {
                val event = value as PageEvent
                val logger: Logger? = LoggerHolder.logger
                // Logging happens only when a logger is installed and reports level 2 as loggable,
                // so the message string is not built otherwise.
                if (logger != null && logger.isLoggable(2)) {
                    logger.h("Collected $event", 2)
                }
                val presenter = receiver as PagePresenter
                val source = argument as PageSource
                // withContext suspends this collector until the event has been applied on the
                // presenter's main context, so events are applied one at a time in arrival order.
                CoroutineUtil.withContext(presenter.mainContext, ApplyPageEvent(event, presenter, source, null))
            }
            4 -> {
                val collector = receiver as FlowCollector<Any?>
                val preferences = value as PreferenceSnapshot
                // A missing entry gives null, which is wrapped in SettingValue as is rather than
                // replaced by a default.
                val stored = preferences.get(SettingsKeys.mainKey) as String?
                collector.emit(SettingValue(stored))
            }
            5 -> {
                val collector = receiver as FlowCollector<Any?>
                // Unlike kind 4, the key comes from the argument, and a missing value is emitted
                // as an empty string.
                val stored = (value as PreferenceSnapshot).get(argument as PreferenceKey) as String?
                collector.emit(stored ?: "")
            }
            6 -> {
                val collector = receiver as FlowCollector<Any?>
                // Each status update is resolved by the argument before forwarding, so the
                // downstream collector sees only resolved values.
                val resolved = (argument as StatusResolver).resolve(value as StatusUpdate)
                collector.emit(resolved)
            }
            7 -> {
                val collector = receiver as FlowCollector<Any?>
                value as Boolean
                // The boolean is forwarded only while the screen state is not FinishedState; once
                // finished, values are dropped silently.
                if (((argument as State<*>).value as ScreenState) !is FinishedState) {
                    collector.emit(value)
                }
            }
            8 -> {
                val collector = receiver as FlowCollector<Any?>
                // Generic map step: the argument is any one-argument function applied to every
                // value.
                val mapped = (argument as Function1<Any?, Any?>).invoke(value)
                collector.emit(mapped)
            }
            9 -> {
                val collector = receiver as FlowCollector<Any?>
                val fieldValue = value as FieldValue
                // Kinds 9, 13, 14, 18 and 19 share one output shape, a single-element list pairing
                // the element's identifier with the collected FieldValue.
                val identifier = (argument as AddressLineElement).identifier
                collector.emit(ListUtil.listOf(ProductPair(identifier, fieldValue)))
            }
            10 -> {
                val collector = receiver as FlowCollector<Any?>
                val text = value as String
                val options = (argument as PrefixMatchingElement).options as Iterable<*>
                // Matching is case-sensitive and the first option in iteration order wins; for
                // text "4242" with prefixes "4" then "42", the value of the "4" option is emitted,
                // and no match emits null.
                val matching = options
                    .filter { text.startsWith((it as PrefixOption).prefix, false) }
                    .map { (it as PrefixOption).value }
                collector.emit(matching.firstOrNull())
            }
            11 -> {
                val collector = receiver as FlowCollector<Any?>
                val country = value as String?
                val ordinal = (argument as AddressElement).requirementMode.ordinal
                // Ordinal 0 filters by country, ordinal 1 yields every field key, ordinal 2 yields
                // an empty set, and any other ordinal throws.
                val set: Set<Any?> = if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            throw UnmatchedBranchException(0)
                        }
                        emptySet()
                    } else {
                        AddressFields.all.map { it.key }.toSet()
                    }
                } else {
                    // For "CA", "GB" or "US" both PostalCode and Name are dropped; for any other
                    // code, including null, only Name is dropped.
                    when (country) {
                        "CA", "GB", "US" -> AddressFields.all
                            .filter { it != AddressFieldType.PostalCode && it != AddressFieldType.Name }
                            .map { it.key }
                            .toSet()
                        else -> AddressFields.all
                            .filter { it != AddressFieldType.Name }
                            .map { it.key }
                            .toSet()
                    }
                }
                collector.emit(set)
            }
            12 -> {
                val collector = receiver as FlowCollector<Any?>
                val displayName = value as String
                // Only the cast to String checks the value; it is forwarded unchanged.
                collector.emit(displayName)
            }
            13 -> {
                val collector = receiver as FlowCollector<Any?>
                val fieldValue = value as FieldValue
                val identifier = (argument as TextFieldElement).identifier
                collector.emit(ListUtil.listOf(ProductPair(identifier, fieldValue)))
            }
            14 -> {
                val collector = receiver as FlowCollector<Any?>
                val fieldValue = value as FieldValue
                val identifier = (argument as SectionFieldElement).identifier
                collector.emit(ListUtil.listOf(ProductPair(identifier, fieldValue)))
            }
            15 -> {
                val collector = receiver as FlowCollector<Any?>
                // An error is produced only for an unchecked box whose element is required; a
                // checked box or an optional one emits null, which clears any earlier error.
                val error = if (!(value as Boolean) && (argument as RequiredCheckboxElement).required) {
                    FieldError(2131886708, null)
                } else {
                    null
                }
                collector.emit(error)
            }
            16 -> {
                val collector = receiver as FlowCollector<Any?>
                val checked = value as Boolean
                val identifier = (argument as CheckboxElement).identifier
                // The text form is the boolean's string, so true becomes FieldValue("true", true).
                val fieldValue = FieldValue(checked.toString(), checked)
                collector.emit(ListUtil.listOf(ProductPair(identifier, fieldValue)))
            }
            17 -> {
                val collector = receiver as FlowCollector<Any?>
                val text = value as String
                val element = argument as OtpElement
                val identifier = element.identifier
                // Completeness is an exact length match; with a configured length of 6, "123456"
                // is complete and "12345" is not.
                val complete = text.length == element.config.length
                val fieldValue = FieldValue(text, complete)
                collector.emit(ListUtil.listOf(ProductPair(identifier, fieldValue)))
            }
            18 -> {
                val collector = receiver as FlowCollector<Any?>
                val fieldValue = value as FieldValue
                val identifier = (argument as SimpleTextElement).identifier
                collector.emit(ListUtil.listOf(ProductPair(identifier, fieldValue)))
            }
            19 -> {
                val collector = receiver as FlowCollector<Any?>
                val fieldValue = value as FieldValue
                val identifier = (argument as IdentifiedElement).identifier()
                collector.emit(ListUtil.listOf(ProductPair(identifier, fieldValue)))
            }
            20 -> {
                val collector = receiver as FlowCollector<Any?>
                val counter = argument as IntCounter
                // The counter's current value is taken before it is incremented, so the first
                // value is emitted with index 0 and the counter then holds 1.
                val index = counter.value
                counter.value = index + 1
                // A negative index can only come from the counter wrapping past Int.MAX_VALUE, so
                // the check stops a wrapped index from being emitted.
                if (index < 0) {
                    throw ArithmeticException("Index overflow has happened")
                }
                collector.emit(IndexedValue(index, value))
            }
            else -> emitStartIfPositive((value as Number).toInt())
        }
    }

    /** Emits [ShareCommand.START] once, on the first positive [count]. */
    suspend fun emitStartIfPositive(count: Int) {
        // Zero and negative counts do nothing and leave the flag untouched.
        if (count > 0) {
            val started = receiver as BooleanFlag
            // The flag is set before emitting, so a sequence of counts 1, 0, 3 emits START only
            // once, and the flag stays set even if emit throws.
            if (!started.value) {
                started.value = true
                val collector = argument as FlowCollector<Any?>
                collector.emit(ShareCommand.START)
            }
        }
    }
}
