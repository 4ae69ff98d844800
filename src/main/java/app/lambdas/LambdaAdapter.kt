/*
 * Packs many unrelated callbacks into one Function1, where the integer kind picks the behavior and
 * two captured values are cast to whatever that behavior needs. invoke dispatches on kind. Most
 * branches run inline. Kinds 2, 11, 13 and 14 go through createEffect, kinds 3, 4, 17 and 19 go
 * through the Throwable overload, and kinds 20 to 22 go through onTextChanged. Any kind not
 * matched falls to reportPaymentEvent. The branches cover layout placement, touch forwarding,
 * composition setup, font matching and loading, typeface caching, edit-command logging,
 * view-binding inflation, navigation options, paging remote-load bookkeeping, camera checks,
 * payment sheet state and payment analytics, and no state is kept between calls beyond the two
 * captured values.
 */
package app.lambdas

import app.paging.LoadType
import app.paging.MediatorAccessor
import app.paging.PagingStateSnapshot
import app.paging.PendingRequest
import app.paging.RemoteLoadState

import app.payments.billing.AddressFormat
import app.payments.billing.BillingAddressSpec
import app.payments.controller.AnalyticsRequestFactory
import app.payments.controller.PaymentController
import app.payments.google.PayAvailabilityChecker
import app.payments.google.PayEnvironment
import app.payments.model.PaymentIntentConfirmParams
import app.payments.model.PaymentMethodParams
import app.payments.model.SavedPaymentMethod
import app.payments.model.SetupIntentConfirmParams
import app.payments.selection.SavedSelection
import app.payments.sheet.SheetInteractor
import app.payments.sheet.SheetState

import app.util.CoroutineLauncher
import app.util.FontLoadingStrategies
import app.util.PlatformTypefaces
import app.util.ScopedActions

import app.camera.LegacyCameraSupport
import app.compose.runtime.ComposableBlock
import app.concurrent.FutureCompleter
import app.effects.EffectLambda
import app.input.TouchInteropFilter
import app.input.TouchInteropState
import app.layout.MeasuredItem
import app.layout.Placement
import app.navigation.AnimSpec
import app.navigation.Destination
import app.navigation.DestinationGraph
import app.navigation.HostNavigationController
import app.navigation.NavLambdas
import app.navigation.NavOptionsSpec
import app.navigation.NavigationController
import app.navigation.PopUpToSpec
import app.navigation.compose.ComposeNavigator
import app.navigation.compose.NavEffectResult
import app.navigation.graph.StartDestinations
import app.popup.PopupEffectResult
import app.popup.PopupLayout
import app.shared.CameraChooser
import app.shared.TypefaceVariations
import app.support.NavHierarchy
import app.tasks.ViewScopes
import app.text.font.AsyncFontCache
import app.text.font.AsyncFontLoadJob
import app.text.font.AsyncFontLoader
import app.text.font.AsyncTypefaceResult
import app.text.font.CachedFontResult
import app.text.font.DefaultFamily
import app.text.font.FontCacheKey
import app.text.font.FontListFamily
import app.text.font.FontResolver
import app.text.font.FontStyles
import app.text.font.FontWeightValue
import app.text.font.GenericFamily
import app.text.font.ImmutableTypefaceResult
import app.text.font.LoadedFamily
import app.text.font.TypefaceKey
import app.text.font.TypefaceRequestCache
import app.text.input.CommitTextEdit
import app.text.input.ComposingRegionEdit
import app.text.input.ComposingTextEdit
import app.text.input.DeleteAllEdit
import app.text.input.DeleteSurroundingCodePointsEdit
import app.text.input.DeleteSurroundingEdit
import app.text.input.FinishComposingEdit
import app.text.input.SelectionEdit
import app.text.style.TypefaceStyles
import app.viewmodel.jobs.PaymentProductsCoroutine
import app.viewmodel.jobs.TranscriptClickAction

import android.content.Context
import android.graphics.Typeface
import android.hardware.Camera
import android.os.CancellationSignal
import android.view.Choreographer
import android.view.LayoutInflater
import android.view.MotionEvent
import android.widget.FrameLayout

import androidx.camera.lifecycle.f_2
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.c_2
import androidx.compose.ui.platform.X_2
import androidx.compose.ui.platform.Y
import androidx.compose.ui.platform.e0_2
import androidx.compose.ui.platform.g0_2
import androidx.compose.ui.platform.o_2
import androidx.compose.ui.platform.q1_2
import androidx.compose.ui.platform.r1_2
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.TypefaceResult
import androidx.compose.ui.text.input.EditCommand
import androidx.compose.ui.text.platform.AndroidTypeface
import androidx.compose.ui.window.PopupPositionProvider
import androidx.fragment.app.x_2
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.v_2
import androidx.viewbinding.ViewBinding

import com.evrevia.ai.felotranslator.model.entities.Transcript
import com.evrevia.ai.felotranslator.ui.fragments.SettingsFragment
import com.evrevia.ai.felotranslator.ui.viewmodels.HomeViewModel
import com.evrevia.ai.felotranslator.ui.viewmodels.PaymentViewModel
import com.stripe.android.core.Logger
import com.stripe.android.networking.PaymentAnalyticsEvent

import java.util.ArrayList
import java.util.concurrent.CancellationException

import kotlin.jvm.internal.Lambda

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job

/**
 * Each instance is fixed to one behavior by kind, and the captured values are cast only inside
 * that branch. An instance built with arguments of the wrong types for its kind fails with
 * ClassCastException only when it is invoked, not when it is constructed. Being a one-argument
 * Lambda, it can be passed anywhere a Function1 is expected.
 */
class LambdaAdapter(firstArg: Any?, val kind: Int, secondArg: Any?) :
    Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * Meaning depends on kind: for example a Context for kinds 2 and 26, a FontResolver for kind
     * 6, and a PaymentController for kind 28 and the default payment branch.
     */
    val firstArg: Any? = firstArg
    /**
     * Also cast per kind: for example the TypefaceKey being resolved for kind 6, and a
     * SheetInteractor for kind 25; kind 8 does not use it.
     */
    val secondArg: Any? = secondArg

    /**
     * Reached from invoke for kinds 2, 11, 13 and 14, with kind 14 taking the else branch; the
     * returned DisposableEffectResult is what the caller keeps for the effect.
     */
    fun createEffect(): DisposableEffectResult {
        when (kind) {
            2 -> {
                val context = firstArg as Context
                val applicationContext = context.applicationContext
                val lowMemoryCallback = secondArg as Y
                // Registration goes to the application context rather than the given one, while
                // X_2 receives the original context together with the same callback object.
                applicationContext.registerComponentCallbacks(lowMemoryCallback)
                return X_2(context, lowMemoryCallback)
            }
            11 -> {
                val popupLayout = firstArg as PopupLayout
                // The provider is set before updatePosition, so the recomputed position already
                // uses the new provider.
                popupLayout.setPositionProvider(secondArg as PopupPositionProvider)
                popupLayout.updatePosition()
                return PopupEffectResult()
            }
            13 -> {
                val navController = firstArg as HostNavigationController
                // Binds the controller to the given lifecycle owner every time the effect runs;
                // the returned NavEffectResult is built with no arguments.
                navController.setLifecycleOwner(secondArg as LifecycleOwner)
                return NavEffectResult()
            }
            else -> {
                val thisRef = firstArg as State<*>
                val navigator = secondArg as ComposeNavigator
                // Kind 14 lands here and wraps the state and navigator in an EffectLambda with its
                // own selector 9.
                return EffectLambda(thisRef, 9, navigator)
            }
        }
    }

    /**
     * Builds exactly one analytics request per call and hands it to the controller's executor
     * through executeAsync. The Result only feeds the error message for kinds 27 and 28; the
     * payment-method-create branch ignores it.
     */
    fun reportPaymentEvent(result: Result<Any?>) {
        when (kind) {
            27 -> {
                val confirmParamsFactory = firstArg as PaymentIntentConfirmParams
                // Prefers the code from the payment method params; when those are absent or have
                // no code, the source params' type is used instead, and when both are absent the
                // code stays null.
                val paymentMethodCode: String? =
                    confirmParamsFactory.paymentMethodParams?.code
                        ?: confirmParamsFactory.sourceParams?.let {
                            // Listed source types pass through unchanged and every other type
                            // becomes "unknown"; for example a source of type "sofort" reports
                            // "sofort", while a type missing from this list reports "unknown".
                            when (it.type) {
                                "alipay" -> "alipay"
                                "bancontact" -> "bancontact"
                                "card" -> "card"
                                "eps" -> "eps"
                                "giropay" -> "giropay"
                                "ideal" -> "ideal"
                                "multibanco" -> "multibanco"
                                "p24" -> "p24"
                                "sepa_debit" -> "sepa_debit"
                                "sofort" -> "sofort"
                                "three_d_secure" -> "three_d_secure"
                                "wechat" -> "wechat"
                                else -> "unknown"
                            }
                        }
                val controller = secondArg as PaymentController
                val requestFactory = controller.analyticsRequestFactory
                val errorMessage = PaymentController.resultErrorMessage(controller, result)
                // Only the event, the payment method code and the error message are filled in; the
                // other two value slots are null and the trailing integer is forwarded as is.
                val request = AnalyticsRequestFactory.createRequest(
                    requestFactory,
                    PaymentAnalyticsEvent.PaymentIntentConfirm,
                    null,
                    paymentMethodCode,
                    null,
                    errorMessage,
                    26
                )
                controller.analyticsRequestExecutor.executeAsync(request)
            }
            28 -> {
                val controller = firstArg as PaymentController
                val requestFactory = controller.analyticsRequestFactory
                // Setup intents read only the payment method params, so there is no source-type
                // fallback here and missing params give a null code.
                val paymentMethodCode = (secondArg as SetupIntentConfirmParams).paymentMethodParams?.code
                val errorMessage = PaymentController.resultErrorMessage(controller, result)
                val request = AnalyticsRequestFactory.createRequest(
                    requestFactory,
                    PaymentAnalyticsEvent.SetupIntentConfirm,
                    null,
                    paymentMethodCode,
                    null,
                    errorMessage,
                    26
                )
                controller.analyticsRequestExecutor.executeAsync(request)
            }
            else -> {
                // Every kind that is not 27 or 28 lands here and logs a payment-method creation
                // with the create params' code and product usage tokens. No error message is
                // passed, so the request is the same whether the Result succeeded or failed.
                val controller = firstArg as PaymentController
                val requestFactory = controller.analyticsRequestFactory
                val paymentMethodCreateParams = secondArg as PaymentMethodParams
                val paymentMethodCode = paymentMethodCreateParams.code
                val productUsageTokens = paymentMethodCreateParams.productUsageTokens()
                val request = AnalyticsRequestFactory.createRequest(
                    requestFactory,
                    PaymentAnalyticsEvent.PaymentMethodCreate,
                    productUsageTokens,
                    paymentMethodCode,
                    null,
                    null,
                    56
                )
                controller.analyticsRequestExecutor.executeAsync(request)
            }
        }
    }

    /**
     * Reached from invoke for kinds 20, 21 and 22 with the new text; kind 22 takes the else
     * branch.
     */
    fun onTextChanged(text: String) {
        when (kind) {
            20 -> {
                val targetLanguage = secondArg as MutableState<String>
                // The state is updated first, before the view model is told through k and before
                // the product coroutine is launched.
                targetLanguage.value = text
                val viewModel = firstArg as PaymentViewModel
                viewModel.selectedOption.k(text)
                // PaymentProductsCoroutine is started in the view model's scope with the view
                // model itself; the remaining arguments are passed through unchanged.
                CoroutineLauncher.launch(
                    ViewScopes.scopeOf(viewModel),
                    null,
                    0,
                    PaymentProductsCoroutine(viewModel, null),
                    3
                )
            }
            21 -> {
                // firstArg names which side changed; only the exact string "left" counts as left,
                // and null or any other value updates the right side.
                val isLeft = (firstArg as String?) == "left"
                val settingsFragment = secondArg as SettingsFragment
                if (isLeft) {
                    val viewModel = settingsFragment.settingsViewModel()
                    // The opposite side's current value is read with !!, so a null there throws
                    // NullPointerException before setLanguages is ever called.
                    val rightLanguage = settingsFragment.settingsViewModel().rightLanguage.e()!!
                    // setLanguages always receives both languages: the edited text goes in the
                    // changed slot and the other side is kept as read.
                    viewModel.setLanguages(text, rightLanguage as String)
                } else {
                    val viewModel = settingsFragment.settingsViewModel()
                    val leftLanguage = settingsFragment.settingsViewModel().leftLanguage.e()!!
                    viewModel.setLanguages(leftLanguage as String, text)
                }
            }
            else -> {
                // The action works on a copy carrying the new text with editing switched off, and
                // the result is used instead of the captured Transcript.
                val transcript = (firstArg as Transcript).copy(text = text, isEditing = false)
                val viewModel = secondArg as HomeViewModel
                // The callable returned by bind is invoked straight away rather than kept for
                // later.
                ScopedActions.bind(
                    ViewScopes.scopeOf(viewModel),
                    TranscriptClickAction(viewModel, transcript, 0)
                ).invoke()
            }
        }
    }

    /**
     * look is the lambda's single argument, and its type depends on kind just like the captured
     * values. Kinds 6, 8, 9, 15, 25 and 26, and the createEffect kinds, return a value; every
     * other branch returns Unit.
     */
    override fun invoke(look: Any?): Any? {
        when (kind) {
            0 -> {
                // Places the measured item at offset 0,0 within the incoming Placement, using the
                // z-index read from secondArg; the final integer is passed through as is.
                Placement.placeDefault(
                    look as Placement,
                    firstArg as MeasuredItem,
                    0,
                    0,
                    (secondArg as ZIndexNode).zIndex,
                    4
                )
                return Unit
            }
            1 -> {
                val motionEvent = look as MotionEvent
                val actionMasked = motionEvent.getActionMasked()
                // Masked action 0 is MotionEvent.ACTION_DOWN, so the dispatch mode is decided once
                // per gesture from the handler's answer to its first event: 2 when it returned
                // true, 3 otherwise. Later events are forwarded, but their return value is
                // ignored.
                if (actionMasked == 0) {
                    val interopState = firstArg as TouchInteropState
                    val onTouchEvent = (secondArg as TouchInteropFilter).onTouchEvent
                    interopState.dispatchMode = if (onTouchEvent.invoke(motionEvent) as Boolean) 2 else 3
                } else {
                    (secondArg as TouchInteropFilter).onTouchEvent.invoke(motionEvent)
                }
                return Unit
            }
            2, 11, 13, 14 -> return createEffect()
            3, 4, 17, 19 -> {
                // These kinds receive a possibly null Throwable, so they are routed to the
                // Throwable overload; the nullable cast lets a null argument through.
                invoke(look as Throwable?)
                return Unit
            }
            5 -> {
                val viewTreeOwners = look as o_2
                val wrappedComposition = firstArg as r1_2
                // Nothing happens once Z is set. Otherwise the latest content function is always
                // stored in d0, whichever path follows.
                if (!wrappedComposition.Z) {
                    val lifecycle = viewTreeOwners.a.lifecycle
                    val function = secondArg as Function2<*, *, *>
                    wrappedComposition.d0 = function
                    // On the first call, the lifecycle is recorded in c0 and passed to
                    // lifecycle.a. On later calls, the content is handed to Y.n, but only when
                    // lifecycle.b() compares at or above CREATED; below that, only d0 is updated.
                    if (wrappedComposition.c0 == null) {
                        wrappedComposition.c0 = lifecycle
                        lifecycle.a(wrappedComposition)
                    } else if (lifecycle.b().compareTo(v_2.CREATED) >= 0) {
                        val composition = wrappedComposition.Y
                        composition.n(
                            ComposableBlock(
                                -2000640158, q1_2(wrappedComposition, function, 1),
                                true
                            )
                        )
                    }
                }
                return Unit
            }
            // Resolves a TypefaceKey to a typeface result. A FontListFamily goes through weight
            // and style matching and then loading by strategy, while any other family, including
            // null, takes the platform path further down. onAsyncCompletion is only used when some
            // fonts still need a background load.
            6 -> {
                val onAsyncCompletion = look as Function1<*, *>
                val resolver = firstArg as FontResolver
                val listAdapter = resolver.listAdapter
                val key = secondArg as TypefaceKey
                val fontLoader = resolver.fontLoader
                val defaultTypeface = resolver.defaultTypeface
                val family = key.family
                var result: Any?
                if (family is FontListFamily) {
                    var fonts: List<*> = family.fonts
                    val weight = key.weight
                    val style = key.style
                    // fonts matching both weight and style
                    var matches = ArrayList<Any?>(fonts.size)
                    // When a font matches both the weight and the style exactly, all the fallback
                    // searches below are skipped.
                    for (i in 0 until fonts.size) {
                        val font = fonts[i] as Font
                        if (font.b() == weight && FontStyles.same(font.c(), style)) {
                            matches.add(font)
                        }
                    }
                    // With no exact match, the list is first narrowed to fonts of the requested
                    // style; if no font has that style, the full list is kept and weight alone
                    // decides.
                    if (matches.isEmpty()) {
                        val styleMatches = ArrayList<Any?>(fonts.size)
                        for (i in 0 until fonts.size) {
                            if (FontStyles.same((fonts[i] as Font).c(), style)) {
                                styleMatches.add(fonts[i])
                            }
                        }
                        if (!styleMatches.isEmpty()) {
                            fonts = styleMatches
                        }
                        // The fallback weight choice has three bands: below NORMAL prefers
                        // lighter, above MEDIUM prefers heavier, and NORMAL to MEDIUM inclusive
                        // first searches weights up to MEDIUM.
                        val target = weight.value
                        if (weight.compareTo(FontWeightValue.NORMAL) < 0) {
                            // lighter requests prefer the closest lighter weight, then the closest heavier one
                            var lighter: FontWeightValue? = null
                            var heavier: FontWeightValue? = null
                            // A single pass keeps the heaviest weight under the target and the
                            // lightest weight above it, and a weight equal to the target sets both
                            // and stops. Example: target 300 with weights 200 then 400 gives
                            // lighter 200 and heavier 400, and this band then picks 200.
                            for (i in 0 until fonts.size) {
                                val candidate = (fonts[i] as Font).b()
                                if (candidate.value < target) {
                                    if (lighter == null || candidate.value > lighter.value) {
                                        lighter = candidate
                                    }
                                } else {
                                    if (candidate.value <= target) {
                                        lighter = candidate
                                        heavier = candidate
                                        break
                                    }
                                    if (heavier == null || candidate.value < heavier.value) {
                                        heavier = candidate
                                    }
                                }
                            }
                            val selected = lighter ?: heavier
                            // Every font sharing the chosen weight is kept in list order. With an
                            // empty font list, selected is null, matches stays empty, and loading
                            // falls through to the default typeface.
                            matches = ArrayList(fonts.size)
                            for (i in 0 until fonts.size) {
                                if ((fonts[i] as Font).b() == selected) {
                                    matches.add(fonts[i])
                                }
                            }
                        } else {
                            val medium = FontWeightValue.MEDIUM
                            if (weight.compareTo(medium) > 0) {
                                // heavier requests prefer the closest heavier weight, then the closest lighter one
                                var lighter: FontWeightValue? = null
                                var heavier: FontWeightValue? = null
                                // Same pass as the lighter band; only the preference at the end
                                // differs. Example: target 700 with weights 500 then 900 gives
                                // lighter 500 and heavier 900, and this band picks 900.
                                for (i in 0 until fonts.size) {
                                    val candidate = (fonts[i] as Font).b()
                                    if (candidate.value < target) {
                                        if (lighter == null || candidate.value > lighter.value) {
                                            lighter = candidate
                                        }
                                    } else {
                                        if (candidate.value <= target) {
                                            lighter = candidate
                                            heavier = candidate
                                            break
                                        }
                                        if (heavier == null || candidate.value < heavier.value) {
                                            heavier = candidate
                                        }
                                    }
                                }
                                val selected = heavier ?: lighter
                                matches = ArrayList(fonts.size)
                                for (i in 0 until fonts.size) {
                                    if ((fonts[i] as Font).b() == selected) {
                                        matches.add(fonts[i])
                                    }
                                }
                            } else {
                                // between normal and medium: search weights up to medium first
                                var lighter: FontWeightValue? = null
                                var heavier: FontWeightValue? = null
                                for (i in 0 until fonts.size) {
                                    val candidate = (fonts[i] as Font).b()
                                    // Weights above MEDIUM are never seen in this pass. So with
                                    // one weight just below the target and one above MEDIUM,
                                    // heavier stays null and the lower weight is chosen.
                                    if (candidate.value <= medium.value) {
                                        if (candidate.value < target) {
                                            if (lighter == null || candidate.value > lighter.value) {
                                                lighter = candidate
                                            }
                                        } else {
                                            if (candidate.value <= target) {
                                                lighter = candidate
                                                heavier = candidate
                                                break
                                            }
                                            if (heavier == null || candidate.value < heavier.value) {
                                                heavier = candidate
                                            }
                                        }
                                    }
                                }
                                // heavier here is at most MEDIUM. Example: a target strictly
                                // between NORMAL and MEDIUM, with fonts at NORMAL and MEDIUM,
                                // picks MEDIUM.
                                val selected = heavier ?: lighter
                                matches = ArrayList(fonts.size)
                                for (i in 0 until fonts.size) {
                                    if ((fonts[i] as Font).b() == selected) {
                                        matches.add(fonts[i])
                                    }
                                }
                                // Reached only when no font weighs MEDIUM or less, so every
                                // candidate below lies above the target and this pass ends up
                                // choosing the lightest of them.
                                if (matches.isEmpty()) {
                                    // then weights from medium upwards
                                    val mediumWeight = FontWeightValue.MEDIUM
                                    var lowerMatch: FontWeightValue? = null
                                    var upperMatch: FontWeightValue? = null
                                    for (i in 0 until fonts.size) {
                                        val candidate = (fonts[i] as Font).b()
                                        if (candidate.value >= mediumWeight.value) {
                                            if (candidate.value < target) {
                                                if (lowerMatch == null || candidate.value > lowerMatch.value) {
                                                    lowerMatch = candidate
                                                }
                                            } else {
                                                if (candidate.value <= target) {
                                                    lowerMatch = candidate
                                                    upperMatch = candidate
                                                    break
                                                }
                                                if (upperMatch == null || candidate.value < upperMatch.value) {
                                                    upperMatch = candidate
                                                }
                                            }
                                        }
                                    }
                                    val fallback = upperMatch ?: lowerMatch
                                    matches = ArrayList(fonts.size)
                                    for (i in 0 until fonts.size) {
                                        if ((fonts[i] as Font).b() == fallback) {
                                            matches.add(fonts[i])
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Matched fonts are tried in order until one yields a typeface. pending
                    // collects async fonts not yet cached, and running past the last match uses
                    // the resolver's default typeface for the key.
                    val cache = listAdapter.asyncCache
                    var pending: MutableList<Font>? = null
                    var index = 0
                    lateinit var resolved: Pair<List<Font>?, Any?>
                    while (true) {
                        if (index >= matches.size) {
                            // defaultTypeface is only consulted when no match produced a typeface,
                            // which includes an empty match list.
                            resolved = Pair(pending, defaultTypeface.invoke(key))
                            break
                        }
                        val font = matches[index] as Font
                        val strategy = font.a()
                        if (FontLoadingStrategies.same(strategy, 0)) {
                            // blocking fonts must load
                            val cached = synchronized(cache.lock) {
                                val cacheKey = FontCacheKey(font, null)
                                cache.permanentCache.get(cacheKey) as CachedFontResult?
                                    ?: cache.resultCache.get(cacheKey) as CachedFontResult?
                            }
                            val loaded: Any? = if (cached != null) {
                                cached.result
                            } else {
                                // Loader exceptions are rethrown as IllegalStateException naming
                                // the font, and a null result throws below, so a blocking font
                                // never falls back to the default typeface.
                                val loadedFont = try {
                                    fontLoader.a(font)
                                } catch (e: Exception) {
                                    throw IllegalStateException("Unable to load font $font", e)
                                }
                                // A fresh load is handed to AsyncFontCache.put before it is used.
                                AsyncFontCache.put(cache, font, fontLoader, loadedFont)
                                loadedFont
                            }
                            if (loaded == null) {
                                throw IllegalStateException("Unable to load font $font")
                            }
                            // A blocking font ends the search even if async fonts were queued
                            // before it; those stay in pending and are still loaded in the
                            // background.
                            resolved = Pair(pending, TypefaceVariations.apply(key.cacheKey, loaded, font, key.weight, key.style))
                            break
                        }
                        if (FontLoadingStrategies.same(strategy, 1)) {
                            // optional fonts are skipped when they fail to load
                            val cached = synchronized(cache.lock) {
                                val cacheKey = FontCacheKey(font, null)
                                cache.permanentCache.get(cacheKey) as CachedFontResult?
                                    ?: cache.resultCache.get(cacheKey) as CachedFontResult?
                            }
                            val loaded: Any? = if (cached != null) {
                                cached.result
                            } else {
                                // Exceptions become null here, and that null is still passed to
                                // the cache put; the font is then skipped and the next match is
                                // tried.
                                val loadedFont = runCatching { fontLoader.a(font) }.getOrNull()
                                AsyncFontCache.put(cache, font, fontLoader, loadedFont)
                                loadedFont
                            }
                            if (loaded == null) {
                                index++
                                continue
                            }
                            resolved = Pair(pending, TypefaceVariations.apply(key.cacheKey, loaded, font, key.weight, key.style))
                        } else {
                            if (!FontLoadingStrategies.same(strategy, 2)) {
                                throw IllegalStateException("Unknown font type $font")
                            }
                            // async fonts not cached yet are collected for a later load
                            val cacheKey = FontCacheKey(font, null)
                            val cached = synchronized(cache.lock) {
                                cache.permanentCache.get(cacheKey) as CachedFontResult?
                                    ?: cache.resultCache.get(cacheKey) as CachedFontResult?
                            }
                            // An uncached async font does not stop the search: it is queued for
                            // the background loader and the loop moves on. A later font or the
                            // default typeface then supplies the typeface used in the meantime.
                            if (cached == null) {
                                if (pending == null) {
                                    pending = mutableListOf(font)
                                } else {
                                    pending.add(font)
                                }
                                index++
                                continue
                            }
                            val loaded = cached.result
                            // A cached entry whose result is null is skipped without a new load
                            // attempt.
                            if (loaded == null) {
                                index++
                                continue
                            }
                            resolved = Pair(pending, TypefaceVariations.apply(key.cacheKey, loaded, font, key.weight, key.style))
                        }
                        break
                    }
                    val pendingFonts = resolved.first
                    val initial = resolved.second
                    // With nothing pending, the first typeface is final. Otherwise an
                    // AsyncFontLoader starts from that typeface, is launched on the list adapter's
                    // scope to load the pending fonts, and the caller receives an
                    // AsyncTypefaceResult wrapping it.
                    if (pendingFonts == null) {
                        result = ImmutableTypefaceResult(initial, true)
                    } else {
                        val asyncCache = listAdapter.asyncCache
                        val loader = AsyncFontLoader(pendingFonts, initial, key, asyncCache, onAsyncCompletion, fontLoader)
                        CoroutineLauncher.launch(listAdapter.scope, null, 4, AsyncFontLoadJob(loader, null), 1)
                        result = AsyncTypefaceResult(loader)
                    }
                } else {
                    // Families other than FontListFamily fall through to the platform lookup
                    // below.
                    result = null
                }
                if (result == null) {
                    val platformAdapter = (firstArg as FontResolver).platformAdapter
                    val platformKey = secondArg as TypefaceKey
                    val platformFamily = platformKey.family
                    val typefaces = platformAdapter.typefaces
                    val style = platformKey.style
                    val weight = platformKey.weight
                    val platformResult: ImmutableTypefaceResult? = when (platformFamily) {
                        null, is DefaultFamily -> {
                            // apiKind 0 uses createSimple and any other value uses createNamed;
                            // for the default family, both receive a null name.
                            val typeface = if (typefaces.apiKind == 0) {
                                PlatformTypefaces.createSimple(null, weight, style)
                            } else {
                                PlatformTypefaces.createNamed(null, weight, style)
                            }
                            ImmutableTypefaceResult(typeface, true)
                        }
                        is GenericFamily -> {
                            val typeface = if (typefaces.apiKind == 0) {
                                PlatformTypefaces.createSimple(platformFamily.name, weight, style)
                            } else {
                                // try a weight-suffixed family name before the plain one
                                val named = when (weight.value / 100) {
                                    in 0..1 -> platformFamily.name + "-thin"
                                    in 2..3 -> platformFamily.name + "-light"
                                    5 -> platformFamily.name + "-medium"
                                    in 8..10 -> platformFamily.name + "-black"
                                    else -> platformFamily.name
                                }
                                val suffixed: Typeface? = if (named.isEmpty()) {
                                    null
                                } else {
                                    // A suffixed lookup that equals the default typeface for this
                                    // style, or the unnamed typeface, is treated as a miss and
                                    // discarded.
                                    PlatformTypefaces.createNamed(named, weight, style).takeUnless {
                                        it == Typeface.create(Typeface.DEFAULT, TypefaceStyles.androidStyle(weight, style)) ||
                                            it == PlatformTypefaces.createNamed(null, weight, style)
                                    }
                                }
                                // Whenever the suffixed lookup was discarded, createNamed is
                                // retried with the plain family name.
                                suffixed ?: PlatformTypefaces.createNamed(platformFamily.name, weight, style)
                            }
                            ImmutableTypefaceResult(typeface, true)
                        }
                        is LoadedFamily -> {
                            // A LoadedFamily supplies its typeface through a() on its
                            // AndroidTypeface, with no lookup.
                            val typeface = (platformFamily.typeface as AndroidTypeface).a()
                            ImmutableTypefaceResult(typeface, true)
                        }
                        else -> null
                    }
                    // Any other family type on this path throws instead of returning null.
                    if (platformResult == null) {
                        throw IllegalStateException("Could not load font")
                    }
                    result = platformResult
                }
                return result
            }
            7 -> {
                val typefaceResult = look as TypefaceResult
                val requestCache = firstArg as TypefaceRequestCache
                val lock = requestCache.lock
                val key = secondArg as TypefaceKey
                // Under the request cache's lock, the key keeps this result when h() is true and
                // its entry is removed otherwise.
                synchronized(lock) {
                    if (typefaceResult.h()) requestCache.entries.put(key, typefaceResult)
                    else requestCache.entries.remove(key)
                }
                return Unit
            }
            8 -> {
                val editCommand = look as EditCommand
                val stringBuilder = StringBuilder()
                // The command that is the very same object (===) as firstArg gets a " > " marker,
                // and every other command gets three spaces, so listed lines stay aligned.
                stringBuilder.append(if (firstArg as EditCommand? === editCommand) " > " else "   ")
                // Commit and composing commands report only the text length and cursor position,
                // never the text itself. The other known commands use their toString, and unknown
                // subclasses fall back to their class name.
                val description = when (editCommand) {
                    is CommitTextEdit -> {
                        "CommitTextCommand(text.length=${editCommand.annotatedText.text.length}, newCursorPosition=${editCommand.newCursorPosition})"
                    }
                    is ComposingTextEdit -> {
                        "SetComposingTextCommand(text.length=${editCommand.annotatedText.text.length}, newCursorPosition=${editCommand.newCursorPosition})"
                    }
                    is ComposingRegionEdit, is DeleteSurroundingEdit, is DeleteSurroundingCodePointsEdit,
                    is SelectionEdit, is FinishComposingEdit, is DeleteAllEdit -> {
                        editCommand.toString()
                    }
                    else -> {
                        "Unknown EditCommand: " + (editCommand::class.simpleName ?: "{anonymous EditCommand}")
                    }
                }
                stringBuilder.append(description)
                return stringBuilder.toString()
            }
            9 -> {
                val context = look as Context
                val fragment = firstArg as x_2?
                val inflater: LayoutInflater = if (fragment != null) {
                    // Tries the fragment's J0 first, then P(), and only then an inflater built
                    // from the context.
                    fragment.J0 ?: fragment.P() ?: LayoutInflater.from(context)
                } else {
                    LayoutInflater.from(context)
                }
                // The binding function receives the inflater, a new FrameLayout on the same
                // context as parent, and false, and its result is cast to ViewBinding.
                val binding = (secondArg as Function3<Any?, Any?, Any?, Any?>)
                    .invoke(inflater, FrameLayout(context), false) as ViewBinding
                val root = binding.getRoot()
                // The binding is stored on the returned root view as a tag under a fixed key.
                root.setTag(2131296381, binding)
                return root
            }
            // Calls i on the incoming Modifier with secondArg's Modifier and passes the result to
            // d on firstArg.
            10 -> {
                (firstArg as c_2).d((look as Modifier).i(secondArg as Modifier))
                return Unit
            }
            12 -> {
                val navOptionsBuilder = look as NavOptionsSpec
                // Animation ids start at -1, and ANIM_DEFAULTS may override enter and exit; the
                // pop animations are always set to -1.
                val animBuilder = AnimSpec()
                animBuilder.enter = -1
                animBuilder.exit = -1
                NavLambdas.ANIM_DEFAULTS.invoke(animBuilder)
                navOptionsBuilder.options.apply {
                    enterAnim = animBuilder.enter
                    exitAnim = animBuilder.exit
                    popEnterAnim = -1
                    popExitAnim = -1
                }
                val destination = firstArg as Destination
                // Only graph destinations can trigger a pop-up; plain destinations get the
                // animations alone.
                if (destination is DestinationGraph) {
                    val hierarchy = NavHierarchy.hierarchyOf(destination)
                    val navController = secondArg as NavigationController
                    // pop up to the start destination unless the current destination's parent is in this hierarchy
                    val inHierarchy = hierarchy.any { it == navController.currentDestination()?.parent }
                    if (!inHierarchy) {
                        // The pop-up target is the start destination found in the controller's
                        // whole graph, and inclusive comes from a PopUpToSpec after
                        // POP_UP_DEFAULTS has run on it.
                        val startId = StartDestinations.find(navController.graph()).id
                        val popUpToDefaults = NavLambdas.POP_UP_DEFAULTS
                        navOptionsBuilder.popUpToId = startId
                        val popUpToBuilder = PopUpToSpec()
                        popUpToDefaults.invoke(popUpToBuilder)
                        navOptionsBuilder.popUpToInclusive = popUpToBuilder.inclusive
                    }
                }
                return Unit
            }
            15 -> {
                // Decides whether a remote load of this type goes into pendingRequests, and
                // returns true only from the branch that passes the error check.
                val accessorState = look as RemoteLoadState
                val loadType = firstArg as LoadType
                val pagingState = secondArg as PagingStateSnapshot
                var added = false
                val pendingRequests = accessorState.pendingRequests
                // An existing request of the same type only takes the newer paging state, and
                // false is returned; this path never adds a second request for that type.
                val existing = pendingRequests.firstOrNull { it.loadType == loadType }
                if (existing != null) {
                    existing.pagingState = pagingState
                } else {
                    val blockState = accessorState.blockStates[loadType.ordinal]
                    // With block state 3, a non-refresh request is still passed to s but false is
                    // returned. Block state 1, or any refresh, goes on to the error check, and
                    // other states queue nothing.
                    if (blockState == 3 && loadType != LoadType.REFRESH) {
                        pendingRequests.s(PendingRequest(loadType, pagingState))
                    } else if (blockState == 1 || loadType == LoadType.REFRESH) {
                        if (loadType == LoadType.REFRESH) {
                            // A refresh first resets its own recorded error, so the check below
                            // reads the state after that reset.
                            accessorState.setError(LoadType.REFRESH, null)
                        }
                        // Otherwise a type with a recorded error is not queued here, and false is
                        // returned.
                        if (accessorState.errors[loadType.ordinal] == null) {
                            pendingRequests.s(PendingRequest(loadType, pagingState))
                            added = true
                        }
                    }
                }
                return added
            }
            16 -> {
                val accessorState = look as RemoteLoadState
                // refreshAllowed is cleared before the launch, so repeated calls start at most one
                // refresh until the flag is set true again.
                if (accessorState.refreshAllowed) {
                    accessorState.refreshAllowed = false
                    with(firstArg as MediatorAccessor) {
                        launchLoad(scope, LoadType.REFRESH, secondArg as PagingStateSnapshot)
                    }
                }
                return Unit
            }
            20, 21, 22 -> {
                onTextChanged(look as String)
                return Unit
            }
            23 -> {
                val camera = look as Camera
                val callback = firstArg as Function1<Any?, Any?>
                // The callback receives whatever secondArg's cameraInfoOf returns for this Camera.
                callback.invoke((secondArg as LegacyCameraSupport).cameraInfoOf(camera))
                return Unit
            }
            24 -> {
                val cameraProvider = look as f_2
                val callback = firstArg as Function1<Any?, Any?>
                // reports true only when both cameras can be selected
                var hasBothCameras = false
                try {
                    // An IllegalArgumentException from select counts as the camera being
                    // unavailable. A failing primary reports false at once, without trying the
                    // secondary.
                    CameraChooser.PRIMARY.select(cameraProvider.e.a.p())
                } catch (e: IllegalArgumentException) {
                    callback.invoke(hasBothCameras)
                    return Unit
                }
                // Only reached after the primary selection succeeded, so true means both
                // selections succeeded.
                try {
                    CameraChooser.SECONDARY.select(cameraProvider.e.a.p())
                    hasBothCameras = true
                } catch (e: IllegalArgumentException) {
                    // second camera missing
                }
                callback.invoke(hasBothCameras)
                return Unit
            }
            25 -> {
                val sheetState = look as SheetState
                val paymentMethod = firstArg as SavedPaymentMethod
                val newItems = listOf(paymentMethod)
                // Returns a new state with the saved method appended to the list and selected,
                // plus a string from the interactor's resources; the other values and the final
                // integer are passed to copyWith unchanged.
                return SheetState.copyWith(
                    sheetState,
                    sheetState.paymentMethods + newItems,
                    SavedSelection(paymentMethod, null),
                    false,
                    false,
                    true,
                    (secondArg as SheetInteractor).resources.getString(2131886774),
                    null,
                    null,
                    null,
                    15993
                )
            }
            26 -> {
                val environment = look as PayEnvironment
                val context = firstArg as Context
                // The billing address spec uses AddressFormat.Min with both flags false. The
                // checker gets the environment passed to invoke, plus the captured context and
                // logger.
                val billingAddressSpec = BillingAddressSpec(false, AddressFormat.Min, false)
                val logger = secondArg as Logger
                return PayAvailabilityChecker(context, environment, billingAddressSpec, true, true, logger)
            }
            else -> {
                // Every kind not matched above, not only 27 and 28, ends up here, with look cast
                // to Result.
                reportPaymentEvent(look as Result<Any?>)
                return Unit
            }
        }
    }

    /**
     * Completion handler for kinds 3, 4, 17 and 19, called with the Throwable that ended the work,
     * or null. Kind 19, and any other kind reaching it, takes the else branch.
     */
    fun invoke(exception: Throwable?) {
        // In the else branch, a null CancellationSignal is skipped, while the Job is always passed
        // to g(null), whatever the Throwable was.
        when (kind) {
            // Kinds 3 and 4 both detach a Choreographer.FrameCallback: kind 3 removes it from the
            // dispatcher's f0 while holding d0, and kind 4 calls removeFrameCallback on firstArg's
            // X.
            3 -> {
                val dispatcher = firstArg as e0_2
                val callback = secondArg as Choreographer.FrameCallback
                synchronized(dispatcher.d0) {
                    dispatcher.f0.remove(callback)
                }
                return
            }
            4 -> {
                (firstArg as g0_2).X.removeFrameCallback(secondArg as Choreographer.FrameCallback)
                return
            }
            17 -> {
                // Bridges a Deferred into a FutureCompleter. A null Throwable sets the Deferred's
                // value from m(), a CancellationException cancels the delegate future, and any
                // other Throwable is set as the exception.
                if (exception != null) {
                    val completer = firstArg as FutureCompleter
                    if (exception is CancellationException) {
                        // attemptedSetting is raised before cancelling. The tag and both future
                        // fields are cleared only when cancel(true) on the delegate returns true,
                        // so a failed cancel leaves them intact.
                        completer.attemptedSetting = true
                        val future = completer.future
                        if (future != null && future.delegate.cancel(true)) {
                            completer.tag = null
                            completer.future = null
                            completer.cancellationFuture = null
                        }
                    } else {
                        completer.setException(exception)
                    }
                } else {
                    (firstArg as FutureCompleter).set((secondArg as Deferred<*>).m())
                }
                return
            }
            else -> {
                (firstArg as CancellationSignal?)?.cancel()
                (secondArg as Job).g(null)
                return
            }
        }
    }
}
