/*
 * Builds a layout node for the checkout status and fills it with the screen that matches uiState.
 * When the changed flags masked with 11 equal 2 and composer.s() returns true, only composer.w()
 * runs and nothing else is done. Otherwise invoke gets a measure policy, sets up the node with its
 * policy and composition locals, then calls the CheckoutScreensKt content for the UiState subtype.
 * Each content call sits in its own keyed group, and the node is closed with composer.F() and
 * ComposeLayout.endNode.
 */
package app.checkout.ui;

import app.runtime.ComposeErrors;

import app.runtime.LambdaBase;

import app.composition.ComposeNodeHelper;

import androidx.compose.foundation.layout.j_2;

import androidx.compose.foundation.layout.w_2;

import androidx.compose.runtime.Applier;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.PersistentCompositionLocalMap;

import androidx.compose.ui.Modifier;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.node.ComposeUiNode;

import app.checks.ComposeUtils;

import app.tasks2.LayoutKey;

import app.tasks2.LayoutNodeKey;

import app.tasks2.NodeKeys;

import javax.inject.Provider;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function2;

import app.layout.ComposeLayout;

import app.layout.ComposeUpdater;

import app.checkout.model.Loading;

import app.checkout.model.OrderSummary;

import app.checkout.model.Profile;

import app.checkout.model.ShareData;

import app.checkout.model.UiState;

import app.core.Unit;

public final class StatusContent extends LambdaBase implements Function2 {
    public final UiState uiState;
    public final Function1 onRetry;
    public final Function1 onDismiss;
    public final Provider viewModelProvider;

    public StatusContent(UiState uiState, Function1 function1, Function1 function12, Provider provider) {
        super(2);
        this.uiState = uiState;
        this.onRetry = function1;
        this.onDismiss = function12;
        this.viewModelProvider = provider;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        if ((((Number) obj2).intValue() & 11) == 2 && composer.s()) {
            composer.w();
        } else {
            Modifier modifier = androidx.compose.animation.b_2.a();
            composer.e(-483455358);
            MeasurePolicy policy = w_2.a(j_2.c, androidx.compose.ui.b_2.l, composer);
            composer.e(-1323940314);
            int i1 = composer.C();
            PersistentCompositionLocalMap compositionLocalMap = composer.y();
            ComposeUiNode.L.getClass();
            LayoutNodeKey nodeFactory = NodeKeys.constructor;
            var content = androidx.compose.ui.layout.a_2.i(modifier);
            // Fails when composer.t() is not an Applier; throw null makes sure control cannot
            // continue past the error call.
            if (!(composer.t() instanceof Applier)) {
                ComposeErrors.throwApplierError();
                throw null;
            }
            composer.r();
            // When composer.m() is true the node is built from nodeFactory through u; otherwise
            // z() is called.
            if (composer.m()) {
                composer.u(nodeFactory);
            } else {
                composer.z();
            }
            ComposeUpdater.set(composer, policy, NodeKeys.measurePolicy);
            ComposeUpdater.set(composer, compositionLocalMap, NodeKeys.compositionLocals);
            LayoutKey layoutKey = NodeKeys.layoutKey;
            // The key reset runs when composer.m() is true or the value stored in the composer
            // differs from i1, so an unchanged i1 on a later pass skips it.
            if (composer.m() || !ComposeUtils.nullSafeEquals(composer.f(), i1)) {
                ComposeLayout.resetKey(i1, composer, i1, layoutKey);
            }
            ComposeLayout.startNode(0, content, new ComposeNodeHelper(composer), composer, 2058660585);
            // Each branch opens a group with its own constant key before emitting content, and the
            // single composer.F() after the chain closes it; that is why the empty else branch
            // still opens one.
            UiState uiState = this.uiState;
            if (uiState instanceof Loading) {
                composer.e(-1832803194);
                ComposeUtils.ContentSpacer(null, composer, 0, 1);
            } else if (uiState instanceof OrderSummary) {
                composer.e(-1832803047);
                // OrderSummary receives both callbacks, Profile only onRetry, and ShareData
                // neither.
                CheckoutScreensKt.OrderSummaryContent((OrderSummary) uiState, this.onRetry, this.onDismiss, null, composer, 8, 8);
                ComposeUtils.VerticalGap(composer, 0);
            } else if (uiState instanceof Profile) {
                // Profile opens two groups: the inner one is closed right after ProfileContent and
                // the outer one by the shared F() below.
                composer.e(-1832802632);
                composer.e(-1832802202);
                CheckoutScreensKt.ProfileContent((Profile) uiState, this.onRetry, null, composer, 8, 4);
                composer.F();
                ComposeUtils.VerticalGap(composer, 0);
            } else if (uiState instanceof ShareData) {
                composer.e(-1832801830);
                CheckoutScreensKt.MessageContent((ShareData) uiState, null, composer, 8, 2);
                ComposeUtils.VerticalGap(composer, 0);
            } else {
                // Any other state, null included, draws nothing inside the node but still opens a
                // group so the closing call stays balanced.
                composer.e(-1832801616);
            }
            composer.F();
            ComposeLayout.endNode(composer);
        }
        return Unit.INSTANCE;
    }
}
