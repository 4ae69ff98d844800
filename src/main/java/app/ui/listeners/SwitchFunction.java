/*
 * Packs many small zero-argument actions into one Kotlin function class. The type code fixed at
 * construction picks the branch. Receiver and argument are untyped and each branch casts them, so
 * a code paired with the wrong objects fails with ClassCastException only when invoked. Codes 0,
 * 1, 3 and 5 to 11 run side effects through runAction and return Unit. The others return an API
 * response, a payment sheet view state, a shipping-info view binding, a serial descriptor, a name
 * map or a name array. createDescriptor and runAction switch on the same code again.
 */
package app.ui.listeners;

import app.api.ApiCall;
import app.api.ApiRequest;
import app.api.ApiRequestExecutor;
import app.api.ApiResponse;

import app.autocomplete.LazyListState;
import app.autocomplete.ViewModelFactories;

import app.bindings.ShippingInfoBinding;

import app.checks.ComposeUtils;

import app.core.ResultBox;
import kotlin.Unit;

import app.descriptorbuilders.DescriptorBuilders;

import app.descriptors.DownloadTask;
import app.descriptors.JsonKinds;

import app.errors.StripeConstants;

import kotlin.jvm.internal.Lambda;

import app.glue.ActivityLauncher;

import app.input.Disposable;

import app.json.JsonContext;

import app.json.names.JsonNamesMapKt;

import app.locks.RegistryLock;

import app.logging.PermissionRequester;

import app.payment.wiring.DispatchFunction;

import app.paymentoptions.CardOption;
import app.paymentoptions.PaymentMethodOption;

import app.paymentsheet.PaymentResult;
import app.paymentsheet.PaymentSheetState;
import app.paymentsheet.PaymentSheetViewState;

import app.paymentsheet.config.PaymentSheetConfig;

import app.places.Prediction;

import app.polling.ActionItem;
import app.polling.PollingResult;
import app.polling.PollingState;

import app.selection.BrandLookupService;
import app.selection.SaveRequestLambda;

import app.serialization.EnumDescriptorBuilder;
import app.serialization.EnumSerializer;

import androidx.lifecycle.ViewModelKt;

import app.ui.components.LoadType;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import app.util.LifecycleScopes;
import app.util.ResultUtils;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.lifecycle.SavedStateHandle;

import com.google.android.material.textfield.TextInputLayout;
import com.stripe.android.core.Logger;
import com.stripe.android.paymentsheet.paymentdatacollection.polling.PollingActivity;
import com.stripe.android.ui.core.cardscan.CardScanActivity;
import com.stripe.android.uicore.elements.SingleChoiceDropdownItem;
import com.stripe.android.view.CountryTextInputLayout;
import com.stripe.android.view.ShippingInfoWidget;
import com.stripe.android.view.StripeEditText;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Locale;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.json.JsonNames;
import kotlinx.serialization.json.JsonNamingStrategy;

public final class SwitchFunction extends Lambda implements Function0 {

    /**
     * Read again inside createDescriptor and runAction, so those helpers only behave as intended
     * for the codes invoke routes to them.
     */
    public final int type;
    public final Object receiver;
    public final Object argument;

    public SwitchFunction(Object receiver, int type, Object argument) {
        // Arity 0 matches the no-argument invoke.
        super(0);
        this.type = type;
        this.receiver = receiver;
        this.argument = argument;
    }

    /**
     * Serves codes 13 and 14; 13 is the case branch and every other code, in practice 14, takes
     * the default.
     */
    public final SerialDescriptor createDescriptor() {
        int type = this.type;
        Object argument = this.argument;
        Object receiver = this.receiver;
        switch (type) {
            case 13:
                EnumSerializer enumSerializer = (EnumSerializer) receiver;
                SerialDescriptor descriptor = (SerialDescriptor) enumSerializer.descriptor;
                // Without a stored descriptor, a new builder is made from the name in argument
                // with room for every constant; for example, an enum with three constants gives a
                // builder sized 3 holding their three names.
                if (descriptor == null) {
                    String str = (String) argument;
                    Enum[] enumArr = (Enum[]) enumSerializer.values;
                    EnumDescriptorBuilder builder = new EnumDescriptorBuilder(str, enumArr.length);
                    descriptor = builder;
                    for (Enum entry : enumArr) {
                        // Elements are added in the order of the values array, each under its
                        // name() with the flag false.
                        builder.addElement(entry.name(), false);
                    }
                }
                return descriptor;
            default:
                // Code 14 builds a descriptor named by receiver, of kind DownloadTask.ENUM_EVENT,
                // with no type-parameter descriptors, and fills it through a DispatchFunction that
                // holds the serializer.
                return DescriptorBuilders.buildSerialDescriptor((String) receiver, DownloadTask.ENUM_EVENT, new SerialDescriptor[0], new DispatchFunction(20, (EnumSerializer) argument));
        }
    }

    /**
     * Holds the side-effect branches; each runs once per invoke, and code 11 arrives through the
     * default branch.
     */
    public final void runAction() {
        switch (this.type) {
            case 0:
                // launch returns at once; the PathUtils block runs later in the receiver scope
                // with the shared flow.
                BuildersKt.launch((CoroutineScope) this.receiver, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PathUtils((MutableSharedFlow) this.argument, null));
                return;
            // The string array in argument is handed to the launcher with no options.
            case 1:
                ((PermissionRequester) this.receiver).permissionLauncher.launch((String[]) this.argument, null);
                return;
            case 3:
                ViewModelFactories viewModelFactories = (ViewModelFactories) this.receiver;
                Prediction prediction = (Prediction) this.argument;
                // getClass() throws on a null receiver before the prediction is checked or
                // anything is launched.
                viewModelFactories.getClass();
                ComposeUtils.checkParameterNotNull(prediction, "prediction");
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModelFactories), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LazyListState(viewModelFactories, prediction, null));
                return;
            // Code 5 and the default branch both pass the argument to a Function1 receiver and
            // differ only in the cast of the argument.
            case 5:
                ((Function1) this.receiver).invoke((PaymentResult) this.argument);
                return;
            case 6:
                // Reads the polling state at the moment of invocation; only Failed leads to
                // handleFailure, and every other state does nothing.
                if (((PollingResult) ((State) this.argument).getValue()).state == PollingState.Failed) {
                    ((ActionItem) ((PollingActivity) this.receiver).c0.getValue()).handleFailure();
                }
                return;
            case 7:
                BrandLookupService brandLookupService = (BrandLookupService) this.receiver;
                String str = (String) ((MutableState) this.argument).getValue();
                brandLookupService.getClass();
                ComposeUtils.checkParameterNotNull(str, "code");
                SavedStateHandle savedStateHandle = brandLookupService.savedStateHandle;
                // Tracks a code only when it differs from the one last saved under
                // previously_interacted_payment_form, then saves it; for example, the sequence
                // "card", "card", "link" tracks card and link and skips the repeat.
                if (!ComposeUtils.nullSafeEquals((String) savedStateHandle.get("previously_interacted_payment_form"), str)) {
                    brandLookupService.tracker.trackCode(str);
                    savedStateHandle.d(str, "previously_interacted_payment_form");
                }
                return;
            case 8:
                // A null Disposable is skipped, but the argument callback runs either way, after
                // disposal.
                Disposable disposable = (Disposable) this.receiver;
                if (disposable != null) {
                    disposable.dispose();
                }
                ((Function0) this.argument).invoke();
                return;
            case 9:
                BrandLookupService brandLookupService2 = (BrandLookupService) this.receiver;
                LoadType loadType = (LoadType) this.argument;
                brandLookupService2.getClass();
                // The save is launched in the service's view model scope with the load type and
                // returns before it finishes.
                BuildersKt.launch(ViewModelKt.getViewModelScope(brandLookupService2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SaveRequestLambda(brandLookupService2, loadType, null));
                return;
            // The argument serves as the Context that the card scan Intent is built from.
            case 10:
                ((ActivityLauncher) this.receiver).launch(new Intent((Context) this.argument, CardScanActivity.class), null);
                return;
            default:
                ((Function1) this.receiver).invoke((SingleChoiceDropdownItem) this.argument);
                return;
        }
    }

    /**
     * Runs the request synchronously on the calling thread. A success is logged and returned. Any
     * throwable is logged; an IOException is first wrapped by RegistryLock.create with the request
     * URL. The result is then thrown without checked-exception declarations.
     */
    private ApiResponse executeRequest() {
        Object failure;
        ApiRequestExecutor apiRequestExecutor = (ApiRequestExecutor) this.receiver;
        ApiRequest apiRequest = (ApiRequest) this.argument;
        ApiCall createCall = apiRequestExecutor.requestFactory.createCall(apiRequest);
        String url = apiRequest.getUrl();
        Logger logger = apiRequestExecutor.logger;
        try {
            failure = createCall.execute();
            // Logging sits inside the try, so a throw from toString or the logger is treated as a
            // failed request too.
            logger.d(((ApiResponse) failure).toString());
        } catch (Throwable throwable) {
            failure = ResultUtils.failure(throwable);
        }
        // null here means failure holds the ApiResponse rather than a wrapped throwable.
        Throwable exceptionOrNull = ResultBox.exceptionOrNull(failure);
        if (exceptionOrNull == null) {
            return (ApiResponse) failure;
        }
        logger.a("Exception while making Stripe API request", exceptionOrNull);
        if (exceptionOrNull instanceof IOException) {
            int errorCode = StripeConstants.ERROR_CODE;
            exceptionOrNull = RegistryLock.create((IOException) exceptionOrNull, url);
        }
        // sneakyThrow never returns; the throw keyword is there so Java's flow analysis accepts
        // the missing return.
        throw SwitchFunction.<RuntimeException>sneakyThrow(exceptionOrNull);
    }

    /**
     * Builds a view binding for the shipping form. The layout is inflated into the widget, then
     * one country layout, seven StripeEditText fields and seven TextInputLayout wrappers are
     * looked up by id in that order.
     */
    private ShippingInfoBinding inflateShippingInfo() {
        LayoutInflater inflater = LayoutInflater.from((Context) this.receiver);
        ShippingInfoWidget widget = (ShippingInfoWidget) this.argument;
        // A null parent throws before inflation with the message parent.
        if (widget == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the new views to the widget, so the lookups below
        // search its children.
        inflater.inflate(2131493027, widget);
        // id is updated before each lookup, so the exception reports the first view found missing.
        int id = 2131296467;
        CountryTextInputLayout countryLayout = (CountryTextInputLayout) LifecycleScopes.findChildViewById(widget, 2131296467);
        if (countryLayout != null) {
            id = 2131296542;
            StripeEditText editText1 = (StripeEditText) LifecycleScopes.findChildViewById(widget, 2131296542);
            if (editText1 != null) {
                id = 2131296543;
                StripeEditText editText2 = (StripeEditText) LifecycleScopes.findChildViewById(widget, 2131296543);
                if (editText2 != null) {
                    id = 2131296545;
                    StripeEditText editText3 = (StripeEditText) LifecycleScopes.findChildViewById(widget, 2131296545);
                    if (editText3 != null) {
                        id = 2131296548;
                        StripeEditText editText4 = (StripeEditText) LifecycleScopes.findChildViewById(widget, 2131296548);
                        if (editText4 != null) {
                            id = 2131296549;
                            StripeEditText editText5 = (StripeEditText) LifecycleScopes.findChildViewById(widget, 2131296549);
                            if (editText5 != null) {
                                id = 2131296551;
                                StripeEditText editText6 = (StripeEditText) LifecycleScopes.findChildViewById(widget, 2131296551);
                                if (editText6 != null) {
                                    id = 2131296552;
                                    StripeEditText editText7 = (StripeEditText) LifecycleScopes.findChildViewById(widget, 2131296552);
                                    if (editText7 != null) {
                                        id = 2131296989;
                                        TextInputLayout inputLayout1 = (TextInputLayout) LifecycleScopes.findChildViewById(widget, 2131296989);
                                        if (inputLayout1 != null) {
                                            id = 2131296990;
                                            TextInputLayout inputLayout2 = (TextInputLayout) LifecycleScopes.findChildViewById(widget, 2131296990);
                                            if (inputLayout2 != null) {
                                                id = 2131296992;
                                                TextInputLayout inputLayout3 = (TextInputLayout) LifecycleScopes.findChildViewById(widget, 2131296992);
                                                if (inputLayout3 != null) {
                                                    id = 2131296995;
                                                    TextInputLayout inputLayout4 = (TextInputLayout) LifecycleScopes.findChildViewById(widget, 2131296995);
                                                    if (inputLayout4 != null) {
                                                        id = 2131296996;
                                                        TextInputLayout inputLayout5 = (TextInputLayout) LifecycleScopes.findChildViewById(widget, 2131296996);
                                                        if (inputLayout5 != null) {
                                                            id = 2131296998;
                                                            TextInputLayout inputLayout6 = (TextInputLayout) LifecycleScopes.findChildViewById(widget, 2131296998);
                                                            if (inputLayout6 != null) {
                                                                id = 2131296999;
                                                                TextInputLayout inputLayout7 = (TextInputLayout) LifecycleScopes.findChildViewById(widget, 2131296999);
                                                                if (inputLayout7 != null) {
                                                                    // The binding holds the widget as root plus the
                                                                    // fifteen views in lookup order.
                                                                    return new ShippingInfoBinding(widget, countryLayout, editText1, editText2,
                                                                            editText3, editText4, editText5, editText6, editText7,
                                                                            inputLayout1, inputLayout2, inputLayout3, inputLayout4,
                                                                            inputLayout5, inputLayout6, inputLayout7);
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(widget.getResources().getResourceName(id)));
    }

    /**
     * Copies fields of the state into a view state together with the config; option is kept only
     * when it is a CardOption, so any other payment method option becomes null.
     */
    private PaymentSheetViewState createViewState() {
        PaymentSheetConfig paymentSheetConfig = (PaymentSheetConfig) this.receiver;
        PaymentSheetState paymentSheetState = (PaymentSheetState) this.argument;
        PaymentMethodOption option = paymentSheetState.option;
        return new PaymentSheetViewState(paymentSheetConfig, paymentSheetState.enabled, paymentSheetState.saved, paymentSheetState.name, paymentSheetState.email, paymentSheetState.label, option instanceof CardOption ? (CardOption) option : null, paymentSheetState.address);
    }

    /**
     * Maps names to element indexes. For each index from 0 up to g(), every name in the element's
     * JsonNames annotation and one derived name are added through putName; an empty result is
     * replaced by v_2.X.
     */
    private Object buildAlternativeNamesMap() {
        SerialDescriptor serialDescriptor = (SerialDescriptor) this.receiver;
        JsonContext jsonContext = (JsonContext) this.argument;
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        // Names are lowercased only when alternative names are enabled in the configuration and
        // the descriptor's e() equals JsonKinds.OBJECT.
        boolean lowercaseNames = jsonContext.configuration.useAlternativeNames && ComposeUtils.nullSafeEquals(serialDescriptor.e(), JsonKinds.OBJECT);
        JsonNamingStrategy strategy = JsonNamesMapKt.namingStrategy(serialDescriptor, jsonContext);
        int g = serialDescriptor.g();
        for (int i = 0; i < g; i++) {
            Iterable iterable = (Iterable) serialDescriptor.j(i);
            ArrayList annotations = new ArrayList();
            // Only JsonNames annotations survive the filter; the list feeds J0, and a null result
            // skips the alternate names for this element.
            for (Object annotation : iterable) {
                if (annotation instanceof JsonNames) {
                    annotations.add(annotation);
                }
            }
            JsonNames jsonNames = (JsonNames) kotlin.collections.s_2.J0(annotations);
            String[] names;
            if (jsonNames != null && (names = jsonNames.names()) != null) {
                for (String name : names) {
                    if (lowercaseNames) {
                        name = name.toLowerCase(Locale.ROOT);
                        ComposeUtils.requireNonNullConcat(name, "toLowerCase(...)");
                    }
                    JsonNamesMapKt.putName(linkedHashMap, serialDescriptor, name, i);
                }
            }
            // The derived name is the lowercased h(i) when lowercasing, otherwise the strategy's
            // a() when a strategy exists, otherwise none; for example, h(i) "UserId" with
            // lowercasing on gives "userid".
            String str;
            if (lowercaseNames) {
                str = serialDescriptor.h(i).toLowerCase(Locale.ROOT);
                ComposeUtils.requireNonNullConcat(str, "toLowerCase(...)");
            } else if (strategy != null) {
                serialDescriptor.h(i);
                str = strategy.a();
            } else {
                str = null;
            }
            if (str != null) {
                JsonNamesMapKt.putName(linkedHashMap, serialDescriptor, str, i);
            }
        }
        return linkedHashMap.isEmpty() ? kotlin.collections.v_2.X : linkedHashMap;
    }

    /**
     * Builds one string per index from 0 up to g(), each slot i taking the strategy's a() called
     * right after h(i); a g() of 0 gives an empty array.
     */
    private String[] buildStrategyNames() {
        SerialDescriptor descriptor = (SerialDescriptor) this.receiver;
        int g = descriptor.g();
        String[] strArr = new String[g];
        for (int i = 0; i < g; i++) {
            descriptor.h(i);
            strArr[i] = ((JsonNamingStrategy) this.argument).a();
        }
        return strArr;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Codes 2, 4, 12, 13, 14 and 15 return a value and the runAction codes return Unit; any
        // unmatched code, including 16 and negatives, builds strategy names.
        switch (this.type) {
            case 0:
                runAction();
                return Unit.INSTANCE;
            case 1:
                runAction();
                return Unit.INSTANCE;
            case 2:
                // The response is returned as is; a failed request throws out of invoke instead.
                return executeRequest();
            case 3:
                runAction();
                return Unit.INSTANCE;
            case 4:
                return createViewState();
            case 5:
                runAction();
                return Unit.INSTANCE;
            case 6:
                runAction();
                return Unit.INSTANCE;
            case 7:
                runAction();
                return Unit.INSTANCE;
            case 8:
                runAction();
                return Unit.INSTANCE;
            case 9:
                runAction();
                return Unit.INSTANCE;
            case 10:
                runAction();
                return Unit.INSTANCE;
            case 11:
                runAction();
                return Unit.INSTANCE;
            case 12:
                return inflateShippingInfo();
            case 13:
                return createDescriptor();
            // Codes 13 and 14 share createDescriptor, which tells them apart by type.
            case 14:
                return createDescriptor();
            case 15:
                return buildAlternativeNamesMap();
            default:
                return buildStrategyNames();
        }
    }

    // Rethrows any throwable without declaring it as checked.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the throwable leaves unchanged whether checked or not.
        throw (T) thrown;
    }
}
