/*
 * A single Function1 whose behaviour is picked by kind, a number fixed at construction, with the
 * three captured objects first, second and third cast to different types for each kind. The
 * one-argument invoke dispatches on kind. Kinds 0 to 6 handle product selection, screen-state
 * copying, address results, bank-account launcher registration, payment-method selection,
 * form-detail selection and link taps. Kind 7, and any value not listed, casts the argument to
 * Throwable and hands it to invoke(Throwable), which passes a captured element to an
 * undelivered-element handler. A kind whose captured objects or argument have other types fails
 * with ClassCastException at the first cast.
 */
package app.ui.payment;

import android.content.Context;
import android.content.res.Resources;

import androidx.activity.result.ActivityResultRegistryOwner;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.platform.UriHandler;
import androidx.lifecycle.h0_2;

import app.autocomplete.AddressLauncherResult;
import app.autocomplete.AddressResultJob;
import app.banks.CollectBankAccountContract;
import app.channels.ChannelMarkers;
import app.channels.ElementChannel;
import app.checks.ComposeUtils;
import app.core.UnitResult;
import app.coroutines.ExceptionHandling;
import app.details.FormDetails;
import app.effects.DisposeCallback;
import app.errors.UndeliveredException;
import app.forms.PaymentSelectionItem;
import app.forms.SelectionState;
import app.geometry.PackedOffset;
import app.handlers.LauncherCallback;
import app.internal.LambdaBase;
import app.launchers.LauncherWrapper;
import app.lpm.PaymentMethodType;
import app.payment.ui.ToggleController;
import app.paymentsheet.BankAccountCollector;
import app.paymentsheet.CollectorOwner;
import app.paymentsheet2.PaymentMethodRow;
import app.runtime.EffectScope;
import app.selection.BrandLookupService;
import app.state.ResultCallback;
import app.state.ScreenState;
import app.text.AnnotatedText;
import app.text.AnnotationRange;
import app.text.TextLayout;
import app.util.CommonHelpers;
import app.util.CoroutineLauncher;

import com.evrevia.ai.felotranslator.model.entities.Product;
import com.stripe.android.paymentsheet.addresselement.AddressElementActivity;
import com.stripe.android.paymentsheet.analytics.EventReporter;
import com.stripe.android.ui.core.cbc.CardBrandChoiceEligibility;

import java.util.Iterator;
import java.util.List;

import kotlin.collections.s_2;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.selects.SelectInstance;

public final class CompositeLambda extends LambdaBase implements Function1 {

    /**
     * Selects the branch in both invoke methods; it is final, so one instance always takes the
     * same branch.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public CompositeLambda(Object first, Object second, Object third, int kind) {
        super(1);
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Fixes kind to 4 and stores brandLookup in third and state in second, which is the reverse of
     * the parameter order, so that the casts in case 4 line up.
     */
    public CompositeLambda(PaymentMethodType lpm, BrandLookupService brandLookup, MutableState state) {
        super(1);
        this.kind = 4;
        this.first = lpm;
        this.second = state;
        this.third = brandLookup;
    }

    /**
     * Fixes kind to 6, with the annotated text in first, the state holding the text layout in
     * second and the URI handler in third, as case 6 reads them.
     */
    public CompositeLambda(MutableState state, AnnotatedText annotated, UriHandler uriHandler) {
        super(1);
        this.kind = 6;
        this.first = annotated;
        this.second = state;
        this.third = uriHandler;
    }

    @Override
    public Object invoke(Object arg) {
        switch (kind) {
            case 0: {
                String productId = (String)arg;
                ComposeUtils.checkParameterNotNull(productId, "productId");
                // Searches the product list in first in order and keeps the first Product whose id
                // equals productId; for ids [a, b, b] and productId b, the loop stops at index 1.
                Iterator iterator = ((List)first).iterator();
                Object product = null;
                while (iterator.hasNext()) {
                    Object candidate = iterator.next();
                    if (ComposeUtils.nullSafeEquals(((Product)candidate).getProductId(), productId)) {
                        product = candidate;
                        break;
                    }
                }
                Product selectedProduct = (Product)product;
                // A missing product and a product with a null price both put an empty string into
                // second, while third always receives the requested id, even when nothing matched.
                String price = selectedProduct != null ? selectedProduct.getPrice() : null;
                ((MutableState)second).setValue(price != null ? price : "");
                ((MutableState)third).setValue(productId);
                return UnitResult.INSTANCE;
            }
            case 1:
                ComposeUtils.checkParameterNotNull((ScreenState)arg, "it");
                // Copies the incoming ScreenState with the captured list, selection and card-brand
                // eligibility; the other positional values and the mask 8185 go to copyWith
                // unchanged, so their effect is decided there.
                return ScreenState.copyWith((ScreenState)arg, (List)first, (SelectionState)second, false, false,
                        false, null, null, null, (CardBrandChoiceEligibility)third, 8185);
            case 2: {
                AddressLauncherResult result = (AddressLauncherResult)arg;
                ComposeUtils.checkParameterNotNull(result, "result");
                // Starts AddressResultJob in the captured scope instead of running it inline, so
                // the callback returns at once; the job receives the toggle controller, the
                // activity and the result.
                CoroutineLauncher.launch((CoroutineScope)first, null, 0,
                        new AddressResultJob((ToggleController)second, (AddressElementActivity)third, 
                            result, null), 3);
                return UnitResult.INSTANCE;
            }
            case 3: {
                ComposeUtils.checkParameterNotNull((EffectScope)arg, "$this$DisposableEffect");
                BankAccountCollector collector = (BankAccountCollector)first;
                ActivityResultRegistryOwner owner = (ActivityResultRegistryOwner)second;
                // The registry owner has to be non-null before a launcher can be registered with
                // its registry.
                ComposeUtils.checkNotNull(owner);
                collector.getClass();
                LauncherCallback callback = new LauncherCallback(18, collector);
                // Registers under the key "CollectBankAccountLauncher" with a callback that wraps
                // the collector, and replaces collector.launcher each time this effect runs.
                collector.launcher = new LauncherWrapper(owner.getActivityResultRegistry()
                        .d("CollectBankAccountLauncher", new CollectBankAccountContract(), new ResultCallback(1, callback)));
                CollectorOwner collectorOwner = (CollectorOwner)third;
                // The DisposeCallback keeps the owner and the collector and is what the disposable
                // effect runs when it leaves composition.
                return new DisposeCallback(collectorOwner, 10, collector);
            }
            case 4: {
                PaymentMethodType selected = (PaymentMethodType)arg;
                ComposeUtils.checkParameterNotNull(selected, "selectedLpm");
                // Reselecting the payment method already held in first does nothing: no state
                // write and no events.
                if (!ComposeUtils.nullSafeEquals((PaymentMethodType)first, selected)) {
                    String code = selected.code;
                    ((MutableState)second).setValue(code);
                    BrandLookupService service = (BrandLookupService)third;
                    service.getClass();
                    ComposeUtils.checkParameterNotNull(code, "code");
                    EventReporter reporter = service.eventReporter;
                    // reporter.j gets every new code. reporter.n and handle.d run only when
                    // handle.b for "previously_shown_payment_form" differs from the code; with
                    // "card" already stored and code "card", only j is called.
                    reporter.j(code);
                    h0_2 handle = service.savedStateHandle;
                    if (!ComposeUtils.nullSafeEquals((String)handle.b("previously_shown_payment_form"), code)) {
                        reporter.n(code);
                        handle.d(code, "previously_shown_payment_form");
                    }
                }
                return UnitResult.INSTANCE;
            }
            case 5: {
                FormDetails details = (FormDetails)arg;
                PaymentSelectionItem selection = null;
                // A null FormDetails still calls updateSelection, but with null, so the current
                // selection is cleared.
                if (details != null) {
                    Resources resources = ((Context)first).getResources();
                    ComposeUtils.requireNonNullConcat(resources, "getResources(...)");
                    selection = PaymentMethodRow.fromDetails(details, resources, (PaymentMethodType)second);
                }
                ((BrandLookupService)third).updateSelection(selection);
                return UnitResult.INSTANCE;
            }
            case 6: {
                long offset = ((PackedOffset)arg).value;
                TextLayout textLayout = (TextLayout)((MutableState)second).getValue();
                // Before a text layout has been stored in the state, taps are ignored.
                if (textLayout != null) {
                    AnnotatedText annotated = (AnnotatedText)first;
                    UriHandler uriHandler = (UriHandler)third;
                    // The value from offsetForPosition is used as both ends of the annotation
                    // query. Only the range that s_2.w0 returns is checked, and only a "URL" tag
                    // sends its item to uriHandler.a; any other tag does nothing.
                    int line = textLayout.offsetForPosition(offset);
                    AnnotationRange range = (AnnotationRange)s_2.w0(annotated.annotationsBetween(line, line));
                    if (range != null && ComposeUtils.nullSafeEquals(range.tag, "URL")) {
                        uriHandler.a((String)range.item);
                    }
                }
                return UnitResult.INSTANCE;
            }
            case 7:
                // The argument must be a Throwable or null, or the cast throws before delegating.
                invoke((Throwable)arg);
                return UnitResult.INSTANCE;
            default:
                invoke((Throwable)arg);
                return UnitResult.INSTANCE;
        }
    }

    public final void invoke(Throwable cause) {
        switch (kind) {
            case 7:
                Object result = first;
                // The NO_ELEMENT marker means there is no element to report, so the handler is not
                // called.
                if (result != ChannelMarkers.NO_ELEMENT) {
                    Function1 handler = ((ElementChannel)second).onUndeliveredElement;
                    CoroutineContext coroutineContext = ((SelectInstance)third).getContext();
                    UndeliveredException undeliveredException = 
                        CommonHelpers.callUndeliveredHandler(handler, result, null);
                    if (undeliveredException != null) {
                        ExceptionHandling.handle(coroutineContext, undeliveredException);
                    }
                }
                break;
            default:
                // For every kind other than 7, the handler is in first, the element in second and
                // the context in third.
                Function1 handler2 = (Function1)first;
                CoroutineContext coroutineContext2 = (CoroutineContext)third;
                Object secondArg = second;
                UndeliveredException exception2 = 
                    CommonHelpers.callUndeliveredHandler(handler2, secondArg, null);
                if (exception2 != null) {
                    ExceptionHandling.handle(coroutineContext2, exception2);
                }
                break;
        }
    }
}
