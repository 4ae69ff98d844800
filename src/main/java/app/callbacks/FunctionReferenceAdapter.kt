/*
 * Adapts one-argument callbacks into a single Function1 class. The callbackId passed at
 * construction selects the owner class, method name and JVM signature that go to the M7.f_2 super
 * constructor. The same id later selects the branch that invoke runs. invoke casts its argument
 * and Y to the types that branch expects and returns either a value or Unit. Some ids share
 * invokeWithString, invokeWithUri or invokeWithPaymentMethod, which switch on callbackId again.
 * The branches cover hardware key input for a text field, a feedback form, payment sheet
 * view-model updates and a card-scan activity result.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.callbacks

import F1.V1_2

import R5.U0_2

import Y2.K5_2
import Y2.P5_2
import Y2.o5_2

import android.app.Activity
import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.view.KeyCharacterMap
import android.view.KeyEvent

import androidx.compose.ui.text.input.OffsetMapping

import com.evrevia.ai.felotranslator.ui.viewmodels.FeedBackViewModel
import com.stripe.android.paymentsheet.PaymentSheetResultCallback
import com.stripe.android.paymentsheet.paymentdatacollection.bacs.BacsMandateConfirmationViewAction
import com.stripe.android.paymentsheet.ui.EditPaymentMethodViewAction
import com.stripe.android.paymentsheet.ui.EditPaymentMethodViewInteractor
import com.stripe.android.stripecardscan.cardscan.CardScanSheetResult
import com.stripe.android.ui.core.cardscan.CardScanActivity

import app.payment.c1_2

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendFunction

/**
 * Function reference that forwards its single argument to the method of the
 * receiver selected by [callbackId].
 */
class FunctionReferenceAdapter(private val callbackId: Int, receiver: Any?) :
    M7.f_2(1, receiver, ownerFor(callbackId), nameFor(callbackId), signatureFor(callbackId)),
    Function1<Any?, Any?>,
    SuspendFunction {

        /**
         * Each branch casts p to its own type, so an argument of another type fails with
         * ClassCastException. Ids 29 and above reach the final else branch, as do negative ids,
         * and go to invokeWithString.
         */
        override fun invoke(p: Any?): Any? {
            return when (callbackId) {
                // Key handling returns true only if the event was consumed. A printable key-down
                // is inserted as text, otherwise a key-command lookup is tried.
                0 -> {
                    // The platform KeyEvent is read from field a of the wrapper q0.b_2.
                    val nativeEvent: KeyEvent = (p as q0.b_2).a
                    val state = Y as z0_2
                    // Set only when a KeyEvent.ACTION_DOWN (action 0) carries a non-control
                    // character. Any other event leaves it null and falls through to the command
                    // branch.
                    val autocompleteHandler: I0.a_2? =
                        if (nativeEvent.action == 0 && !Character.isISOControl(nativeEvent.unicodeChar)) {
                            val handler = state.i
                            val unicodeChar = nativeEvent.unicodeChar
                            // The Int.MIN_VALUE bit is KeyCharacterMap.COMBINING_ACCENT. Such a
                            // key produces no text now, so the result is null and nothing is
                            // inserted for it.
                            val codePoint: Int? = if ((unicodeChar and Int.MIN_VALUE) != 0) {
                                // a dead key is remembered and combined with the next character
                                handler.a = unicodeChar and 0x7fffffff
                                null
                            } else {
                                // A dead key stored by an earlier event is cleared before it is
                                // used, so it combines with exactly one following character.
                                val deadChar = handler.a
                                if (deadChar != null) {
                                    handler.a = null
                                    // getDeadChar returns 0 when the two do not combine, and then
                                    // the plain character is used. With no stored dead key, the
                                    // character passes through as is.
                                    KeyCharacterMap.getDeadChar(deadChar, unicodeChar).takeIf { it != 0 } ?: unicodeChar
                                } else {
                                    unicodeChar
                                }
                            }
                            // Code points above the BMP become a two-char string through
                            // appendCodePoint.
                            if (codePoint != null) {
                                I0.a_2(StringBuilder().appendCodePoint(codePoint).toString(), 1)
                            } else {
                                null
                            }
                        } else {
                            null
                        }
                    val preparedSelectionState = state.f
                    val editable = state.d
                    val handled: Boolean
                    // Text is only committed when state.d is true. A read-only field reports the
                    // key as not handled, so the event can propagate.
                    if (autocompleteHandler != null) {
                        if (editable) {
                            state.a(K5_2.i(autocompleteHandler))
                            // The pending value in the prepared selection state is reset after the
                            // edit.
                            preparedSelectionState.a = null
                            handled = true
                        } else {
                            handled = false
                        }
                    } else if (P5_2.a(androidx.compose.ui.input.key.a_2.c(nativeEvent), 2)) {
                        val tag = state.j.a(nativeEvent)
                        // A command is skipped when the lookup finds nothing. It is also skipped
                        // when tag.X is set and the field is not editable, so a command that needs
                        // editing is not run on read-only text.
                        if (tag != null && (!tag.X || editable)) {
                            // tag_head.X starts as true and is passed into c.g_2, so the returned
                            // handled value reflects whatever the command leaves in it.
                            val tag_head = M7.t_2()
                            tag_head.X = true
                            val commandAction = c.g_2(tag, state, tag_head, 14)
                            val layoutResult = state.a.d()
                            val offsetMapping: OffsetMapping = state.g
                            val value = state.c
                            // The selection object is built from the current value, the offset
                            // mapping, the latest layout result and the prepared selection state,
                            // and the command mutates it.
                            val selection: androidx.compose.foundation.text.selection.h_2 =
                                androidx.compose.foundation.text.selection.M_2(value, offsetMapping, layoutResult, preparedSelectionState)
                            commandAction.invoke(selection)
                            // A new value goes to state.k only when the selection or text actually
                            // changed. An unchanged result triggers no callback.
                            if (!D0.C_2.a(selection.f, value.b) || selection.g != value.a) {
                                state.k.invoke(I0.w_2.a(value, selection.g, selection.f, 4))
                            }
                            // When state.h is present, its f flag is set after every command that
                            // ran, even if nothing changed.
                            val tag_head2 = state.h
                            if (tag_head2 != null) {
                                tag_head2.f = true
                            }
                            handled = tag_head.X
                        } else {
                            handled = false
                        }
                    } else {
                        handled = false
                    }
                    handled
                }
                // Calls B0.s_2.w(Y), then throws NullPointerException, so this branch never
                // returns normally.
                1 -> {
                    val continuation = p as Continuation<*>
                    B0.s_2.w(Y)
                    throw NullPointerException()
                }
                // Ids 2 and 3 both pass the Cursor to L1.c_2.c on Y and return its result.
                2 -> {
                    val cursor = p as Cursor
                    when (callbackId) {
                        2 -> (Y as L1.c_2).c(cursor)
                        else -> (Y as L1.c_2).c(cursor)
                    }
                }
                3 -> {
                    val cursor = p as Cursor
                    when (callbackId) {
                        2 -> (Y as L1.c_2).c(cursor)
                        else -> (Y as L1.c_2).c(cursor)
                    }
                }
                // Ids 4, 7, 20, 24 and every unmatched id share invokeWithString, which branches
                // on the id again. Ids 5 and 6 share invokeWithUri in the same way.
                4 -> {
                    invokeWithString(p as String?)
                    Unit
                }
                5 -> {
                    invokeWithUri(p as Uri)
                    Unit
                }
                6 -> {
                    invokeWithUri(p as Uri)
                    Unit
                }
                7 -> {
                    invokeWithString(p as String?)
                    Unit
                }
                8 -> {
                    (Y as r5.k0_2).r(p as r5.H_2)
                    Unit
                }
                // Turns a payment method type code into its display name. The inner when takes the
                // r5.k0_2 branch for id 9.
                9 -> {
                    val name = p as String?
                    var resolved: String? = null
                    when (callbackId) {
                        9 -> {
                            val viewModel = Y as r5.k0_2
                            val paymentMethodType = viewModel.l.a(name)
                            if (paymentMethodType != null) {
                                resolved = viewModel.h.getString(paymentMethodType.c)
                            }
                        }
                        else -> {
                            val viewModel = Y as app.selection.C_2
                            val paymentMethodType = viewModel.k.a(name)
                            if (paymentMethodType != null) {
                                resolved = viewModel.i().getString(paymentMethodType.c)
                            }
                        }
                    }
                    // An unknown code yields "" rather than null, so callers always get a string.
                    resolved ?: ""
                }
                // Applies a payment result to r5.k0_2's list state. A_2 and C_2 rewrite every
                // r5.m0_2 entry, and B_2 calls t with T_2(viewModel, 1) and then s. Any other
                // result type changes nothing.
                10 -> {
                    val result = p as f6.D_2
                    val viewModel = Y as r5.k0_2
                    val viewState = viewModel.w
                    if (result is f6.A_2) {
                        // The compare-and-set loop re-reads viewState.value and rebuilds the list
                        // until d(current, updated) returns true, so a concurrent change is never
                        // overwritten. Entries that are not r5.m0_2 are kept unchanged.
                        do {
                            val current = viewState.value
                            val updated = (current as List<r5.q0_2>).map { screen ->
                                if (screen is r5.m0_2) {
                                    // The final argument is a bit mask that tells the copy helper
                                    // h which fields keep their existing values. The tenth
                                    // parameter is true only if screen.i.b is non-null.
                                    r5.m0_2.h(screen, null, null, null, null, null, true, false, null, null,
                                        screen.i.b != null, null, null, false, false, null, 1039743)
                                } else {
                                    screen
                                }
                            }
                        } while (!viewState.d(current, updated))
                    } else if (result is f6.B_2) {
                        viewModel.t(r5.T_2(viewModel, 1))
                        viewModel.s()
                    } else if (result is f6.C_2) {
                        do {
                            val current = viewState.value
                            val updated = (current as List<r5.q0_2>).map { screen ->
                                if (screen is r5.m0_2) {
                                    // Same copy as the A_2 case, with an error built by o5_2.g
                                    // from viewModel.d and result.X. The mask differs accordingly.
                                    r5.m0_2.h(screen, null, null, null, null, null, true, false, o5_2.g(viewModel.d, result.X),
                                        null, screen.i.b != null, null, null, false, false, null, 1038719)
                                } else {
                                    screen
                                }
                            }
                        } while (!viewState.d(current, updated))
                    }
                    Unit
                }
                // Stores new form data into every r5.m0_2 entry with the same retry loop. The flag
                // is true only when formData.b is non-null and screen.p is false, so a screen with
                // p set gets false.
                11 -> {
                    val formData = p as l6.f_2
                    val viewState = (Y as r5.k0_2).w
                    do {
                        val current = viewState.value
                        val updated = (current as List<r5.q0_2>).map { screen ->
                            if (screen is r5.m0_2) {
                                r5.m0_2.h(screen, null, formData, null, null, null, false, false, null, null,
                                    formData.b != null && !screen.p, null, null, false, false, null, 1040379)
                            } else {
                                screen
                            }
                        }
                    } while (!viewState.d(current, updated))
                    Unit
                }
                // Turns an A5.g_2 result into an event on handler.e. A payment method from a
                // completed result is sent as o_2 and then handler.d.a() runs.
                12 -> {
                    val result = p as A5.g_2
                    val handler = Y as g6.x_2
                    val isCompleted = result is A5.e_2
                    val completed: A5.e_2? = if (isCompleted) result as A5.e_2 else null
                    var paymentMethod: U0_2? = null
                    if (completed != null) {
                        paymentMethod = completed.X
                    }
                    val isCanceled = result is A5.d_2
                    // A canceled result counts as back-pressed only when its reason is
                    // A5.c_2.BackPressed. That path emits j_2.a and skips handler.d.a().
                    val backPressed = if (isCanceled) {
                        (result as A5.d_2).X == A5.c_2.BackPressed
                    } else {
                        false
                    }
                    val events = handler.e
                    val launcher = handler.d
                    if (paymentMethod != null) {
                        events.g(g6.o_2(paymentMethod))
                        launcher.a()
                    } else if (backPressed) {
                        events.g(g6.j_2.a)
                    } else {
                        // Reached by a completed result with no payment method (B_2.X), a cancel
                        // for another reason (A_2.X) or an A5.f_2 failure wrapped in C_2. Any
                        // other subtype throws A0.e_2(0) before an event is sent.
                        val paymentResult: f6.D_2 = if (isCompleted) {
                            f6.B_2.X
                        } else if (isCanceled) {
                            f6.A_2.X
                        } else {
                            if (result !is A5.f_2) {
                                throw A0.e_2(0)
                            }
                            f6.C_2(result.X)
                        }
                        events.g(g6.l_2(paymentResult))
                        launcher.a()
                    }
                    Unit
                }
                13 -> {
                    (Y as PaymentSheetResultCallback).a(p as c1_2)
                    Unit
                }
                14 -> {
                    (Y as app.selection.C_2).x(p as n6.q_2?)
                    Unit
                }
                15 -> {
                    invokeWithPaymentMethod(p as U0_2)
                    Unit
                }
                16 -> {
                    invokeWithPaymentMethod(p as U0_2)
                    Unit
                }
                17 -> {
                    (Y as app.paymentsheet.N_2).u(p as q6.x_2)
                    Unit
                }
                18 -> {
                    (Y as app.paymentsheet.N_2).t(p as Z5.m_2)
                    Unit
                }
                19 -> {
                    (Y as s6.v_2).i(p as BacsMandateConfirmationViewAction)
                    Unit
                }
                20 -> {
                    invokeWithString(p as String?)
                    Unit
                }
                21 -> {
                    (Y as app.selection.C_2).w(p as n6.l_2)
                    Unit
                }
                22 -> {
                    // The update function is applied to the latest value of viewModel.O until d
                    // accepts the pair. It can therefore run more than once when a concurrent
                    // write forces a retry.
                    val update = p as Function1<Any?, Any?>
                    val viewModel = Y as app.selection.C_2
                    do {
                        val uiState = viewModel.O
                        val current = uiState.value
                    } while (!uiState.d(current, update.invoke(current)))
                    Unit
                }
                23 -> {
                    (Y as app.selection.C_2).N.value = p as app.paymentsheet2.M0_2
                    Unit
                }
                24 -> {
                    invokeWithString(p as String?)
                    Unit
                }
                25 -> {
                    (Y as EditPaymentMethodViewInteractor).handleViewAction(p as EditPaymentMethodViewAction)
                    Unit
                }
                26 -> {
                    val name = p as String?
                    var resolved: String? = null
                    when (callbackId) {
                        9 -> {
                            val viewModel = Y as r5.k0_2
                            val paymentMethodType = viewModel.l.a(name)
                            if (paymentMethodType != null) {
                                resolved = viewModel.h.getString(paymentMethodType.c)
                            }
                        }
                        else -> {
                            val viewModel = Y as app.selection.C_2
                            val paymentMethodType = viewModel.k.a(name)
                            if (paymentMethodType != null) {
                                resolved = viewModel.i().getString(paymentMethodType.c)
                            }
                        }
                    }
                    resolved ?: ""
                }
                // Returns the scan result to the caller of CardScanActivity. -1 is
                // Activity.RESULT_OK, and the result goes under the "CardScanActivityResult" extra
                // before the activity finishes.
                27 -> {
                    val result = p as CardScanSheetResult
                    val activity: Activity = Y as CardScanActivity
                    val intent = Intent().putExtra("CardScanActivityResult", result)
                    activity.setResult(-1, intent)
                    activity.finish()
                    Unit
                }
                // The first call sets controller.c to true, and later calls leave it as is. Every
                // call stores the new checked value in controller.d.
                28 -> {
                    val checked = p as Boolean
                    val controller = Y as app.ui.selector.A_2
                    if (!controller.c) {
                        controller.c = true
                    }
                    controller.d.value = checked
                    Unit
                }
                else -> {
                    invokeWithString(p as String?)
                    Unit
                }
            }
        }

        /**
         * Id 15 opens an editor for the method. Id 16, and any other id, goes to the else branch.
         */
        fun invokeWithPaymentMethod(paymentMethod: U0_2) {
            when (callbackId) {
                15 -> {
                    val viewModel = Y as app.selection.C_2
                    viewModel.f.i()
                    // Removal is allowed outright when viewModel.e.l0 is true. Otherwise it needs
                    // more than one g6.c0_2 entry in the current list: one entry gives false, two
                    // give true.
                    val canRemove: Boolean = if (!viewModel.e.l0) {
                        val items = (viewModel.T.Y.value as g6.f0_2).a as Iterable<*>
                        items.filterIsInstance<g6.c0_2>().size > 1
                    } else {
                        true
                    }
                    // A missing d0 passes null to the lookup. An unknown type leaves the display
                    // name null, which becomes "".
                    val typeCode = paymentMethod.d0?.X
                    val paymentMethodType = viewModel.k.a(typeCode)
                    val displayName: String? = if (paymentMethodType != null) {
                        viewModel.i().getString(paymentMethodType.c)
                    } else {
                        null
                    }
                    val interactor = viewModel.q.a(
                        paymentMethod,
                        z6.p_2(viewModel),
                        z6.q_2(viewModel, null),
                        F1.x0_2(viewModel, null, 3),
                        displayName ?: "",
                        canRemove
                    )
                    // The interactor from viewModel.q.a is wrapped in o6.c_2 and passed to
                    // viewModel.H.
                    viewModel.H(o6.c_2(interactor))
                }
                else -> {
                    val viewModel = Y as app.selection.C_2
                    val id = paymentMethod.X
                    // A payment method without an id is ignored. Otherwise z6.t_2 runs with that
                    // id through Y2.N_2.w on the scope that b1.b_2.g0 returns for the view model.
                    if (id != null) {
                        Y2.N_2.w(b1.b_2.g0(viewModel), null, 0, z6.t_2(viewModel, id, null), 3)
                    }
                }
            }
        }

        /**
         * Id 5 adds a Uri to the feedback images, and id 6 or any other id removes it.
         */
        fun invokeWithUri(uri: Uri) {
            when (callbackId) {
                5 -> {
                    val model = Y as FeedBackViewModel
                    val images = model.images
                    // A Uri already in the list is not added again. Instead D4.a_2(2, null) is
                    // started through Y2.N_2.w on b1.b_2.g0(model).
                    if ((images.value as List<*>).contains(uri)) {
                        Y2.N_2.w(b1.b_2.g0(model), null, 0, D4.a_2(2, null), 3)
                    } else if ((images.value as List<*>).size < 6) {
                        // A new Uri is appended only while fewer than 6 images are held, so the
                        // list stops at 6 and a seventh is dropped silently.
                        images.value = (images.value as Collection<Uri>) + uri
                    }
                }
                else -> {
                    val model = Y as FeedBackViewModel
                    val images = model.images
                    // Removes every entry equal to uri. An absent Uri leaves the contents
                    // unchanged, but a new list is still assigned.
                    images.value = (images.value as Iterable<*>).filter { (it as Uri) != uri }
                }
            }
        }

        /**
         * All branches except id 24 use s!!, so a null string throws NullPointerException there.
         * Id 24 passes null on to y.
         */
        fun invokeWithString(s: String?) {
            when (callbackId) {
                4 -> {
                    var text = s!!
                    val model = Y as FeedBackViewModel
                    val feedbackText = model.feedbackText
                    // Feedback text is cut to its first 2000 characters, so a 2050-character input
                    // stores characters 0 to 1999.
                    if (text.length > 2000) {
                        text = text.substring(0, 2000)
                    }
                    feedbackText.value = text
                }
                7 -> {
                    var text = s!!
                    val model = Y as FeedBackViewModel
                    val contactInfo = model.contactInfo
                    // Contact info is capped at 50 characters the same way: a 60-character input
                    // keeps only its first 50.
                    if (text.length > 50) {
                        text = text.substring(0, 50)
                    }
                    contactInfo.value = text
                }
                20 -> {
                    (Y as app.selection.C_2).f.h(s!!)
                }
                24 -> {
                    (Y as app.selection.C_2).y(s)
                }
                else -> {
                    // Id 29 lands here, as does any other id not matched above. The controller's
                    // current M0_2 filters s through f, and the result replaces
                    // controller.e.value.
                    val controller = Y as app.ui.selector.A0_2
                    val filtered = (controller.j.Y.value as app.ui.selector.M0_2).f(s!!)
                    controller.e.value = filtered
                }
            }
        }

        /**
         * These helpers run inside the super-constructor arguments, before the instance exists, so
         * they live in the companion and take the id as a parameter.
         */
        companion object {
            /**
             * Ids 2 and 3, and several others, share an owner. The else branch covers id 0 and any
             * unknown id, which maps to z0_2 and matches invoke's key-handling branch.
             */
            private fun ownerFor(callbackId: Int): Class<*> = when (callbackId) {
                1 -> V1_2::class.java
                2 -> L1.c_2::class.java
                3 -> L1.c_2::class.java
                4 -> FeedBackViewModel::class.java
                5 -> FeedBackViewModel::class.java
                6 -> FeedBackViewModel::class.java
                7 -> FeedBackViewModel::class.java
                8 -> r5.k0_2::class.java
                9 -> r5.k0_2::class.java
                10 -> r5.k0_2::class.java
                11 -> r5.k0_2::class.java
                12 -> g6.x_2::class.java
                13 -> PaymentSheetResultCallback::class.java
                14 -> app.selection.C_2::class.java
                15 -> app.selection.C_2::class.java
                16 -> app.selection.C_2::class.java
                17 -> app.paymentsheet.N_2::class.java
                18 -> app.paymentsheet.N_2::class.java
                19 -> s6.v_2::class.java
                20 -> app.selection.C_2::class.java
                21 -> app.selection.C_2::class.java
                22 -> app.selection.C_2::class.java
                23 -> app.selection.C_2::class.java
                24 -> app.selection.C_2::class.java
                25 -> EditPaymentMethodViewInteractor::class.java
                26 -> app.selection.C_2::class.java
                27 -> CardScanActivity::class.java
                28 -> app.ui.selector.A_2::class.java
                29 -> app.ui.selector.A0_2::class.java
                else -> z0_2::class.java
            }

            /**
             * Names must stay in step with signatureFor and with the branch invoke runs for each
             * id. The else branch pairs with the KeyEvent signature below.
             */
            private fun nameFor(callbackId: Int): String = when (callbackId) {
                1 -> "create"
                2 -> "convertRows"
                3 -> "convertRows"
                4 -> "updateFeedbackText"
                5 -> "addImage"
                6 -> "removeImage"
                7 -> "updateContactInfo"
                8 -> "handleViewAction"
                9 -> "providePaymentMethodName"
                10 -> "onPaymentLauncherResult"
                11 -> "onFormDataUpdated"
                12 -> "onLinkActivityResult"
                13 -> "onPaymentSheetResult"
                14 -> "handlePaymentMethodSelected"
                15 -> "modifyPaymentMethod"
                16 -> "removePaymentMethod"
                17 -> "handlePrimaryButtonClick"
                18 -> "handleCollectBankAccountResult"
                19 -> "handleViewAction"
                20 -> "reportAutofillEvent"
                21 -> "handleConfirmUSBankAccount"
                22 -> "updateCustomPrimaryButtonUiState"
                23 -> "updatePrimaryButtonState"
                24 -> "onError"
                25 -> "handleViewAction"
                26 -> "providePaymentMethodName"
                27 -> "onScanFinished"
                28 -> "onValueChange"
                29 -> "onValueChange"
                else -> "process"
            }

            /**
             * JVM method descriptors: the argument type sits in parentheses and the return type
             * follows, where V is void and Z is boolean.
             */
            private fun signatureFor(callbackId: Int): String = when (callbackId) {
                1 -> "create(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
                2 -> "convertRows(Landroid/database/Cursor;)Ljava/util/List;"
                3 -> "convertRows(Landroid/database/Cursor;)Ljava/util/List;"
                4 -> "updateFeedbackText(Ljava/lang/String;)V"
                5 -> "addImage(Landroid/net/Uri;)V"
                6 -> "removeImage(Landroid/net/Uri;)V"
                7 -> "updateContactInfo(Ljava/lang/String;)V"
                8 -> "handleViewAction(Lcom/stripe/android/customersheet/CustomerSheetViewAction;)V"
                9 -> "providePaymentMethodName(Ljava/lang/String;)Ljava/lang/String;"
                10 -> "onPaymentLauncherResult(Lcom/stripe/android/payments/paymentlauncher/PaymentResult;)V"
                11 -> "onFormDataUpdated(Lcom/stripe/android/paymentsheet/forms/FormViewModel\$ViewData;)V"
                12 -> "onLinkActivityResult(Lcom/stripe/android/link/LinkActivityResult;)V"
                13 -> "onPaymentSheetResult(Lcom/stripe/android/paymentsheet/PaymentSheetResult;)V"
                14 -> "handlePaymentMethodSelected(Lcom/stripe/android/paymentsheet/model/PaymentSelection;)V"
                15 -> "modifyPaymentMethod(Lcom/stripe/android/model/PaymentMethod;)V"
                16 -> "removePaymentMethod(Lcom/stripe/android/model/PaymentMethod;)V"
                17 -> "handlePrimaryButtonClick(Lcom/stripe/android/paymentsheet/paymentdatacollection/ach/USBankAccountFormScreenState;)V"
                18 -> "handleCollectBankAccountResult(Lcom/stripe/android/payments/bankaccount/navigation/CollectBankAccountResultInternal;)V"
                19 -> "handleViewAction(Lcom/stripe/android/paymentsheet/paymentdatacollection/bacs/BacsMandateConfirmationViewAction;)V"
                20 -> "reportAutofillEvent(Ljava/lang/String;)V"
                21 -> "handleConfirmUSBankAccount(Lcom/stripe/android/paymentsheet/model/PaymentSelection\$New\$USBankAccount;)V"
                22 -> "updateCustomPrimaryButtonUiState(Lkotlin/jvm/functions/Function1;)V"
                23 -> "updatePrimaryButtonState(Lcom/stripe/android/paymentsheet/ui/PrimaryButton\$State;)V"
                24 -> "onError(Ljava/lang/String;)V"
                25 -> "handleViewAction(Lcom/stripe/android/paymentsheet/ui/EditPaymentMethodViewAction;)V"
                26 -> "providePaymentMethodName(Ljava/lang/String;)Ljava/lang/String;"
                27 -> "onScanFinished(Lcom/stripe/android/stripecardscan/cardscan/CardScanSheetResult;)V"
                28 -> "onValueChange(Z)V"
                29 -> "onValueChange(Ljava/lang/String;)V"
                else -> "process-ZmokQxo(Landroid/view/KeyEvent;)Z"
            }
        }
    }
