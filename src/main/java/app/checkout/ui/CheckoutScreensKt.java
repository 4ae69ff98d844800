/*
 * Builds four checkout screens. Three of them (CvcConfirmationScreen, OrderSummaryScreen,
 * ShareButtonScreen) emit a single layout node with the same steps: read the measure policy, key
 * hash and composition locals; start the node and create or reuse it; set its values; compose its
 * children; then close the groups in reverse. PaymentSelectionScreen emits no node of its own and
 * hands two composable lambdas to SheetLayout. Event handlers are wrapped in callbacks held with
 * rememberedValue/updateRememberedValue, and are rebuilt only when the caller's bits or the
 * composer report a changed viewActionHandler. Every screen ends by storing an update object that
 * carries its resolved arguments on the scope from endRestartGroup.
 */
package app.checkout.ui;

import recompose.OrderSummaryUpdate;
import recompose.ProfileContentUpdate;

import errors.ComposeErrors;

import composition.ComposeNodeHelper;
import composition.ComposerImpl;
import composition.EmptyMarker;

import app.util.ComposeUtils;
import app.util.DialogsKt;
import app.util.PaymentMethodSectionKt;
import app.util.PaymentMethodSelector;

import androidx.compose.foundation.layout.b_2;
import androidx.compose.foundation.layout.j_2;
import androidx.compose.foundation.layout.w_2;
import androidx.compose.foundation.layout.x_2;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.k_2;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import app.cardscan.DownloadTask;

import com.google.android.gms.internal.mlkit_translate.N8_2;

import java.util.Set;

import javax.inject.Provider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.ui.selector.FieldIdentifier;
import app.ui.selector.FieldIdentifierCompanion;

import app.payment.PaymentSelection;

import work.ActivityCoroutineWork;

import fields.CardFieldState;

import viewstate.MappingCollector;
import viewstate.OrderSummaryState;
import viewstate.ProfileState;
import viewstate.ShareData;

import app.support3.CallbackAdapter;

import app.tasks2.ApplicationComponent;
import app.tasks2.DismissCallback;
import app.tasks2.LayoutKey;
import app.tasks2.LayoutNodeKey;

import app.paymentsheet2.MessageBodyKt;
import app.paymentsheet2.SheetLayoutKt;

import app.ui.gesture.ComposeLambda;

import app.checks.Checks;

import dimens.DimensResources;

import strings.StringResources;

import nodes.ComposeCalls;
import nodes.Updater;

import composable.ComposableLambda;

import lambdas.ContentLambda;

import status.ProgressState;

import scopes.ScopeUpdate;

/**
 * Top-level Composable screen functions for the checkout screens.
 */
public abstract class CheckoutScreensKt {

    /**
     * Confirmation screen: a title, a list of fields, an optional error and a confirm button.
     */
    public static final void CvcConfirmationScreen(ProfileState viewState, Function1 viewActionHandler,
            Modifier modifier, Composer composer, int changed, int defaults) {
        Checks.checkParameterNotNull(viewState, "viewState");
        Checks.checkParameterNotNull(viewActionHandler, "viewActionHandler");
        ComposerImpl composerImpl = composer.p(804825857);
        k_2 companion = k_2.X;
        Modifier actualModifier;
        // Bit 1<<i of defaults marks parameter i as omitted. Modifier is parameter 2 here, so bit
        // 4 applies: defaults 4 gives k_2.X and defaults 0 keeps the caller's modifier.
        if ((defaults & 4) != 0) {
            actualModifier = companion;
        } else {
            actualModifier = modifier;
        }
        // paddedModifier goes into the node setup below, while the restart update keeps
        // actualModifier. A re-run therefore pads the unpadded value again instead of stacking the
        // dimension twice.
        Modifier paddedModifier = b_2.s(actualModifier, DimensResources.dimensionResource(2131166094, composerImpl),
                0.0F, 2);
        // This opens the first of two replaceable groups around the node. The four endGroup calls
        // at the end of the method must match these opens and the node in reverse order, or the
        // groups become unbalanced.
        composerImpl.startReplaceableGroup(-483455358);
        MeasurePolicy policy = w_2.a(j_2.c, androidx.compose.ui.b_2.l, composerImpl);
        composerImpl.startReplaceableGroup(-1323940314);
        // The key hash and the local map are captured before startNode so that they describe this
        // call site. Both are written into the node once it exists.
        int compositeKeyHash = composerImpl.compositeKeyHash;
        PersistentCompositionLocalMap localMap = composerImpl.currentCompositionLocalMap();
        ComposeUiNode.L.getClass();
        LayoutNodeKey constructor = ApplicationComponent.constructor;
        ComposableLambda content = androidx.compose.ui.layout.a_2.i(paddedModifier);
        // throwInvalidApplier is expected to throw. The following throw null keeps this branch
        // from ever falling through to startNode.
        if (!(composerImpl.applier instanceof Applier)) {
            ComposeErrors.throwInvalidApplier();
            throw null;
        }
        composerImpl.startNode();
        // A node is created only while inserting. On recomposition useNode reuses the existing
        // node, so the values set below update it in place.
        if (composerImpl.inserting) {
            composerImpl.createNode(constructor);
        } else {
            composerImpl.useNode();
        }
        Updater.set(composerImpl, policy, ApplicationComponent.setMeasurePolicy);
        Updater.set(composerImpl, localMap, ApplicationComponent.setResolvedCompositionLocals);
        LayoutKey setCompositeKeyHash = ApplicationComponent.setCompositeKeyHash;
        // The key hash is written on insertion, or when the remembered value differs from
        // compositeKeyHash. On a recomposition where the two are equal, the write is skipped.
        if (composerImpl.inserting || !Checks.nullSafeEquals(composerImpl.rememberedValue(), compositeKeyHash)) {
            ComposeCalls.updateCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash);
        }
        // The children below are emitted after this call, so they land inside the node just set
        // up.
        ComposeCalls.composeContent(0, content, new ComposeNodeHelper(composerImpl), composerImpl, 2058660585);
        x_2 columnScope = x_2.a;
        DialogsKt.Text(StringResources.stringResource(2131886823, composerImpl),
                b_2.u(companion, 0.0F, 0.0F, 0.0F, 20, 7), composerImpl, 48, 0);
        CardFieldState fieldState = viewState.fieldState;
        Set items = fieldState.items;
        Modifier listModifier = b_2.u(companion, 0.0F, 0.0F, 0.0F, 8, 7);
        FieldIdentifierCompanion identifierCompanion = FieldIdentifier.Companion;
        // Items, the initial value and editability come from fieldState, while the selected id
        // comes from viewState itself.
        DownloadTask.ItemList(items, viewState.selectedId, fieldState.initialValue, fieldState.isEditable,
                listModifier, composerImpl, 29192, 0);
        // The flag passed is whether errorMessage is non-null. The content lambda captures the
        // same viewState, so the message it reads matches the flag.
        androidx.compose.animation.a_2.b(columnScope, viewState.errorMessage != null, null, null, null, null,
                StringResources.composableLambda(composerImpl, -1321865393, new ContentLambda(10, viewState)),
                composerImpl, 1572870, 30);
        String buttonText = StringResources.stringResource(2131886822, composerImpl);
        Modifier buttonModifier = b_2.u(companion, 0.0F, 10, 0.0F, 0.0F, 13);
        composerImpl.startReplaceableGroup(-1770911953);
        // The decision is taken from the caller's bits for viewActionHandler. 0x20 gives
        // (0x20^0x30)=0x10, which is not above 32, but (changed&0x30)==32 holds, so the callback
        // is rebuilt. 0x10 and 0x30 fail both tests, so the cached value is reused. 0x00 gives
        // 0x30=48, which is above 32, so the composer is asked whether the handler changed.
        int handlerChanged = (changed & 0x70 ^ 0x30) > 32 && composerImpl.changed(viewActionHandler)
                || (changed & 0x30) == 32 ? 1 : 0;
        Object cached = composerImpl.rememberedValue();
        // A new DismissCallback is built when the handler may have changed or the slot is still
        // empty on first composition. Otherwise LabelledButton gets the same onClick instance on
        // every run.
        if (handlerChanged != 0 || cached == EmptyMarker.EMPTY) {
            cached = new DismissCallback(1, viewActionHandler);
            composerImpl.updateRememberedValue(cached);
        }
        Function0 onClick = (Function0) cached;
        composerImpl.endGroup(false);
        boolean enabled = viewState.enabled;
        // The button reads isBusy and enabled straight from viewState, so both follow each new
        // state.
        ComposeUtils.LabelledButton(buttonText, viewState.isBusy, onClick, buttonModifier, enabled, false,
                composerImpl, 3072, 32);
        // These close, innermost first, the groups and the node opened above. The single true call
        // sits where the node from startNode is closed.
        composerImpl.endGroup(false);
        composerImpl.endGroup(true);
        composerImpl.endGroup(false);
        composerImpl.endGroup(false);
        // Re-invokes this screen when its restart scope is recomposed.
        androidx.compose.runtime.e_2 scope = composerImpl.endRestartGroup();
        // endRestartGroup may return null, and in that case no update is stored.
        if (scope != null) {
            scope.d = new ProfileContentUpdate(viewState, viewActionHandler, actualModifier, changed, defaults, 8);
        }
    }

    /**
     * Payment selection screen built from a header and a body content lambda.
     */
    public static final void PaymentSelectionScreen(MappingCollector viewState, Provider provider, Modifier modifier,
            Function1 function, Function1 paymentMethodNameProvider, Composer composer, int changed, int defaults) {
        Checks.checkParameterNotNull(viewState, "viewState");
        Checks.checkParameterNotNull(paymentMethodNameProvider, "paymentMethodNameProvider");
        // Only viewState and paymentMethodNameProvider are checked. provider is merely captured by
        // StatusContent.
        ComposerImpl composerImpl = composer.p(851189193);
        Modifier actualModifier;
        // Modifier is parameter 2 (defaults bit 4) and function is parameter 3 (bit 8). For
        // example, defaults 12 replaces both, giving k_2.X and ResultConsumer.instance.
        if ((defaults & 4) != 0) {
            actualModifier = k_2.X;
        } else {
            actualModifier = modifier;
        }
        Function1 actualFunction;
        if ((defaults & 8) != 0) {
            actualFunction = ResultConsumer.instance;
        } else {
            actualFunction = function;
        }
        // Both lambdas receive actualFunction. The mask 0x380 keeps the caller's bits for the
        // third argument, which is the modifier both here and in SheetLayout, and 0x36 sets fixed
        // bits for the two lambda arguments. For example, changed 0x1C5 becomes 0x180|0x36 =
        // 0x1B6.
        SheetLayoutKt.SheetLayout(
                StringResources.composableLambda(composerImpl, -344190875,
                        new ComposeLambda(viewState, 24, actualFunction)),
                StringResources.composableLambda(composerImpl, 1799293286,
                        new StatusContent(viewState, actualFunction, paymentMethodNameProvider, provider)),
                actualModifier, composerImpl, changed & 0x380 | 0x36, 0);
        androidx.compose.runtime.e_2 scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The update keeps actualFunction together with the original defaults. A re-run after
            // a defaulted call therefore still ends up with ResultConsumer.instance.
            scope.d = new PaymentSelectionUpdate(viewState, provider, actualModifier, actualFunction,
                    paymentMethodNameProvider, changed, defaults);
        }
    }

    /**
     * Order summary screen: title, payment method section and optional animated sections.
     */
    public static final void OrderSummaryScreen(OrderSummaryState viewState, Function1 viewActionHandler,
            Function1 paymentMethodNameProvider, Modifier modifier, Composer composer, int changed, int defaults) {
        Checks.checkParameterNotNull(viewState, "viewState");
        Checks.checkParameterNotNull(viewActionHandler, "viewActionHandler");
        Checks.checkParameterNotNull(paymentMethodNameProvider, "paymentMethodNameProvider");
        ComposerImpl composerImpl = composer.p(1248593812);
        k_2 companion = k_2.X;
        Modifier actualModifier;
        // Modifier is the fourth parameter here, so its defaults bit is 8, not 4.
        if ((defaults & 8) != 0) {
            actualModifier = companion;
        } else {
            actualModifier = modifier;
        }
        // This single dimension value is shared by the title, both AnimatedSectionContent
        // instances and ActionsContent.
        float horizontalPadding = DimensResources.dimensionResource(2131166094, composerImpl);
        composerImpl.startReplaceableGroup(-483455358);
        MeasurePolicy policy = w_2.a(j_2.c, androidx.compose.ui.b_2.l, composerImpl);
        composerImpl.startReplaceableGroup(-1323940314);
        int compositeKeyHash = composerImpl.compositeKeyHash;
        PersistentCompositionLocalMap localMap = composerImpl.currentCompositionLocalMap();
        ComposeUiNode.L.getClass();
        LayoutNodeKey constructor = ApplicationComponent.constructor;
        // The node gets actualModifier unchanged. The dimension is instead passed to individual
        // children, starting with the title.
        ComposableLambda content = androidx.compose.ui.layout.a_2.i(actualModifier);
        if (!(composerImpl.applier instanceof Applier)) {
            ComposeErrors.throwInvalidApplier();
            throw null;
        }
        composerImpl.startNode();
        if (composerImpl.inserting) {
            composerImpl.createNode(constructor);
        } else {
            composerImpl.useNode();
        }
        Updater.set(composerImpl, policy, ApplicationComponent.setMeasurePolicy);
        Updater.set(composerImpl, localMap, ApplicationComponent.setResolvedCompositionLocals);
        LayoutKey setCompositeKeyHash = ApplicationComponent.setCompositeKeyHash;
        if (composerImpl.inserting || !Checks.nullSafeEquals(composerImpl.rememberedValue(), compositeKeyHash)) {
            ComposeCalls.updateCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash);
        }
        ComposeCalls.composeContent(0, content, new ComposeNodeHelper(composerImpl), composerImpl, 2058660585);
        x_2 columnScope = x_2.a;
        // stringResource is called only when title is null. Its own replaceable group keeps that
        // conditional call from shifting the slots that follow. A null title yields the resource
        // string; a set title is used as given.
        composerImpl.startReplaceableGroup(2147372370);
        String title = viewState.title;
        String titleText = title == null ? StringResources.stringResource(2131886776, composerImpl) : title;
        composerImpl.endGroup(false);
        DialogsKt.Text(titleText, b_2.s(b_2.u(companion, 0.0F, 0.0F, 0.0F, 20, 7), horizontalPadding, 0.0F, 2),
                composerImpl, 0, 0);
        // This is false for a null progress as well as for any other type.
        boolean isProcessing = viewState.progress instanceof ProgressState;
        ActivityCoroutineWork paymentFields = viewState.paymentFields;
        PaymentSelection selection = PaymentMethodSelector.buildPaymentMethodSelection(viewState.paymentMethods,
                viewState.hasDefault, false, paymentFields, paymentMethodNameProvider, isProcessing);
        composerImpl.startReplaceableGroup(2147373238);
        // handlerBits is computed once and reused by the four remember groups below. Each group
        // still asks the composer separately, because each group holds its own cached value.
        int handlerBits = changed & 0x70 ^ 0x30;
        int handlerChanged = handlerBits > 32 && composerImpl.changed(viewActionHandler)
                || (changed & 0x30) == 32 ? 1 : 0;
        Object cached = composerImpl.rememberedValue();
        N8_2 empty = EmptyMarker.EMPTY;
        // All four cached callbacks wrap the same viewActionHandler under the same condition, so
        // they are replaced together or reused together.
        if (handlerChanged != 0 || cached == empty) {
            cached = new DismissCallback(7, viewActionHandler);
            composerImpl.updateRememberedValue(cached);
        }
        Function0 onClick = (Function0) cached;
        composerImpl.endGroup(false);
        // Each callback sits in its own group with a distinct key, which keeps the rememberedValue
        // reads of the four groups apart.
        composerImpl.startReplaceableGroup(2147373332);
        int firstChanged = handlerBits > 32 && composerImpl.changed(viewActionHandler)
                || (changed & 0x30) == 32 ? 1 : 0;
        Object firstCached = composerImpl.rememberedValue();
        if (firstChanged != 0 || firstCached == empty) {
            firstCached = new CallbackAdapter(16, viewActionHandler);
            composerImpl.updateRememberedValue(firstCached);
        }
        Function1 firstCallback = (Function1) firstCached;
        composerImpl.endGroup(false);
        composerImpl.startReplaceableGroup(2147373426);
        int secondChanged = handlerBits > 32 && composerImpl.changed(viewActionHandler)
                || (changed & 0x30) == 32 ? 1 : 0;
        Object secondCached = composerImpl.rememberedValue();
        if (secondChanged != 0 || secondCached == empty) {
            secondCached = new CallbackAdapter(17, viewActionHandler);
            composerImpl.updateRememberedValue(secondCached);
        }
        Function1 secondCallback = (Function1) secondCached;
        composerImpl.endGroup(false);
        composerImpl.startReplaceableGroup(2147373519);
        int thirdChanged = handlerBits > 32 && composerImpl.changed(viewActionHandler)
                || (changed & 0x30) == 32 ? 1 : 0;
        Object thirdCached = composerImpl.rememberedValue();
        if (thirdChanged != 0 || thirdCached == empty) {
            thirdCached = new CallbackAdapter(18, viewActionHandler);
            composerImpl.updateRememberedValue(thirdCached);
        }
        Function1 thirdCallback = (Function1) thirdCached;
        composerImpl.endGroup(false);
        Modifier sectionModifier = b_2.u(companion, 0.0F, 0.0F, 0.0F, 2, 7);
        boolean isEditing = viewState.isEditing;
        // The callbacks are passed in the order they were built: onClick first, then the three
        // Function1 wrappers.
        PaymentMethodSectionKt.PaymentMethodSection(selection, viewState.currentSelection, isEditing, onClick,
                firstCallback, secondCallback, thirdCallback, sectionModifier, null, composerImpl, 12582920, 256);
        // Three optional sections follow in a fixed order, each gated by the boolean passed: a
        // non-null errorMessage, showActions, then a non-null notice. The two
        // AnimatedSectionContent instances differ only in their last argument.
        androidx.compose.animation.a_2.b(columnScope, viewState.errorMessage != null, null, null, null, null,
                StringResources.composableLambda(composerImpl, 1684205538,
                        new AnimatedSectionContent(viewState, horizontalPadding, 0)),
                composerImpl, 1572870, 30);
        // ActionsContent wraps the raw viewActionHandler rather than one of the remembered
        // callbacks.
        ComposableLambda actionsContent = StringResources.composableLambda(composerImpl, 1793227801,
                new ActionsContent(viewState, horizontalPadding, viewActionHandler));
        androidx.compose.animation.a_2.b(columnScope, viewState.showActions, null, null, null, null, actionsContent,
                composerImpl, 1572870, 30);
        androidx.compose.animation.a_2.b(columnScope, viewState.notice != null, null, null, null, null,
                StringResources.composableLambda(composerImpl, -212263078,
                        new AnimatedSectionContent(viewState, horizontalPadding, 1)),
                composerImpl, 1572870, 30);
        // These close the content group, the node and the two replaceable groups, in the reverse
        // of their opening order.
        composerImpl.endGroup(false);
        composerImpl.endGroup(true);
        composerImpl.endGroup(false);
        composerImpl.endGroup(false);
        androidx.compose.runtime.e_2 scope = composerImpl.endRestartGroup();
        // The update carries all three functions and actualModifier, together with the original
        // changed and defaults.
        if (scope != null) {
            scope.d = new OrderSummaryUpdate(viewState, viewActionHandler, paymentMethodNameProvider, actualModifier,
                    changed, defaults);
        }
    }

    /**
     * Screen with a title and the message body of the given state.
     */
    public static final void ShareButtonScreen(ShareData viewState, Modifier modifier, Composer composer, int changed,
            int defaults) {
        // Unlike the other screens, viewState has no parameter check here.
        ComposerImpl composerImpl = composer.p(-777233186);
        k_2 companion = k_2.X;
        Modifier actualModifier;
        // Modifier is the second parameter, so its defaults bit is 2.
        if ((defaults & 2) != 0) {
            actualModifier = companion;
        } else {
            actualModifier = modifier;
        }
        float horizontalPadding = DimensResources.dimensionResource(2131166094, composerImpl);
        composerImpl.startReplaceableGroup(-483455358);
        MeasurePolicy policy = w_2.a(j_2.c, androidx.compose.ui.b_2.l, composerImpl);
        composerImpl.startReplaceableGroup(-1323940314);
        int compositeKeyHash = composerImpl.compositeKeyHash;
        PersistentCompositionLocalMap localMap = composerImpl.currentCompositionLocalMap();
        ComposeUiNode.L.getClass();
        LayoutNodeKey constructor = ApplicationComponent.constructor;
        ComposableLambda content = androidx.compose.ui.layout.a_2.i(actualModifier);
        if (!(composerImpl.applier instanceof Applier)) {
            ComposeErrors.throwInvalidApplier();
            throw null;
        }
        composerImpl.startNode();
        if (composerImpl.inserting) {
            composerImpl.createNode(constructor);
        } else {
            composerImpl.useNode();
        }
        Updater.set(composerImpl, policy, ApplicationComponent.setMeasurePolicy);
        Updater.set(composerImpl, localMap, ApplicationComponent.setResolvedCompositionLocals);
        LayoutKey setCompositeKeyHash = ApplicationComponent.setCompositeKeyHash;
        if (composerImpl.inserting || !Checks.nullSafeEquals(composerImpl.rememberedValue(), compositeKeyHash)) {
            ComposeCalls.updateCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash);
        }
        ComposeCalls.composeContent(0, content, new ComposeNodeHelper(composerImpl), composerImpl, 2058660585);
        // The title and the body below use the same horizontalPadding, so both line up.
        DialogsKt.Text(StringResources.stringResource(2131886861, composerImpl),
                b_2.s(b_2.u(companion, 0.0F, 0.0F, 0.0F, 20, 7), horizontalPadding, 0.0F, 2), composerImpl, 0, 0);
        // The body gets the same horizontal padding as the title. Its modifier is built here, so
        // no caller bits are forwarded.
        MessageBodyKt.MessageBody(viewState.message, b_2.s(companion, horizontalPadding, 0.0F, 2), composerImpl, 0,
                0);
        composerImpl.endGroup(false);
        composerImpl.endGroup(true);
        composerImpl.endGroup(false);
        composerImpl.endGroup(false);
        // ScopeUpdate takes changed and defaults first, then viewState and actualModifier, an
        // order that differs from the other update objects.
        androidx.compose.runtime.e_2 scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.d = new ScopeUpdate(changed, defaults, 3, viewState, actualModifier);
        }
    }
}
