/*
 * A composable function that draws a box-aligned layout node around a single TextButton. The outer
 * node's modifier is layoutSize passed through i0_2.d with 1.0f. Its measure policy comes from
 * p_2.c with b_2.e alignment, and composer.m() decides whether the node is created or reused.
 * Inside it, TextButton gets $onCancelText as its first argument, a modifier padded by a dimension
 * resource, colors built from $bodyColor, and a TextButtonRow that renders $bodyText.
 */
package app.payment.ui;

import app.align.BoxAlignment;
import app.buttons.Buttons;
import app.checks.ComposeUtils;
import app.composable.ComposableBlock;
import app.compose.GroupHelpers;
import app.compose.NodeHelpers;
import app.composer.ComposeNodeHelper;
import app.dimens.DimensResources;
import app.providers.SwitchingProviderFactory;
import app.resources.StringResources;
import app.runtime.ComposeErrors;
import app.runtime.LambdaBase;
import app.styling.ButtonSpec;
import app.tasks2.LayoutKey;
import app.tasks2.LayoutNodeKey;
import app.tasks2.NodeUpdates;
import app.text.Typography;
import app.ui.compose2.TextButtonStyle;
import app.ui.compose2.TranscriptsUpdater;

import androidx.compose.foundation.layout.a0_2;
import androidx.compose.foundation.layout.i0_2;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ModalSheetLayout extends LambdaBase implements Function2 {
    public final long $bodyColor;
    public final String $bodyText;
    public final Function0 $onCancelText;
    public final Typography $outlinedButtonText;
    public final boolean $primaryButton;
    public final SwitchingProviderFactory $selectedTitleColor;
    public final ButtonSpec $showIncompatibleAlert;
    public final long $titleColor;
    public final boolean $wantFeatureButton;
    public final boolean isFirstTitleBar;
    public final Modifier layoutSize;

    public ModalSheetLayout(Modifier modifier, Function0 function0, boolean z, SwitchingProviderFactory switchingProviderFactory, ButtonSpec buttonSpec, long j, String str, long j2, Typography typography, boolean z2, boolean z3) {
        super(2);
        this.layoutSize = modifier;
        this.$onCancelText = function0;
        this.$primaryButton = z;
        this.$selectedTitleColor = switchingProviderFactory;
        this.$showIncompatibleAlert = buttonSpec;
        this.$bodyColor = j;
        this.$bodyText = str;
        this.$titleColor = j2;
        this.$outlinedButtonText = typography;
        this.$wantFeatureButton = z2;
        this.isFirstTitleBar = z3;
    }

    @Override
    public final Object invoke(Object argument0, Object argument1) {
        Composer composer = (Composer) argument0;
        // Same skip rule as EmptyComposable: when flags & 11 equals 2 and composer.s() is true,
        // only composer.w() runs and no layout is built.
        if ((((Number) argument1).intValue() & 11) == 2 && composer.s()) {
            composer.w();
        } else {
            Modifier d = i0_2.d(this.layoutSize, 1.0f);
            BoxAlignment boxAlignment = androidx.compose.ui.b_2.e;
            composer.e(733328855);
            MeasurePolicy c = androidx.compose.foundation.layout.p_2.c(boxAlignment, false, composer);
            composer.e(-1323940314);
            int C = composer.C();
            PersistentCompositionLocalMap y = composer.y();
            ComposeUiNode.L.getClass();
            LayoutNodeKey w = NodeUpdates.factory;
            ComposableBlock t = androidx.compose.ui.layout.a_2.i(d);
            // A Composer whose t() is not an Applier ends this call in invalidApplier followed by
            // throw null, before any node work.
            boolean z = composer.t() instanceof Applier;
            if (!z) {
                ComposeErrors.invalidApplier();
                throw null;
            }
            composer.r();
            if (composer.m()) {
                composer.u(w);
            } else {
                composer.z();
            }
            NodeHelpers.update(composer, c, NodeUpdates.setMeasurePolicy);
            NodeHelpers.update(composer, y, NodeUpdates.setLocalMap);
            LayoutKey layoutKey = NodeUpdates.setKeyHash;
            // The key hash is rewritten only on insertion (m() true) or when f() differs from C.
            if (composer.m() || !ComposeUtils.nullSafeEquals(composer.f(), C)) {
                GroupHelpers.updateKeyHash(C, composer, C, layoutKey);
            }
            GroupHelpers.beginUpdatedContent(0, t, new ComposeNodeHelper(composer), composer, 2058660585);
            // Button modifier: k_2.X through i0_2.d with 1.0f, then i0_2.b with 0.0f, the resource
            // dimension and 1.
            Modifier b = i0_2.b(i0_2.d(androidx.compose.ui.k_2.X, 1.0f), 0.0f, DimensResources.dimension(2131166102, composer), 1);
            a0_2 padding = TextButtonStyle.contentPadding;
            // $bodyColor fills both the first and third color slots, with 0L between them and 0
            // and 10 as the trailing ints.
            TranscriptsUpdater a2 = TextButtonStyle.colors(this.$bodyColor, 0L, this.$bodyColor, composer, 0, 10);
            long j2 = this.$titleColor;
            Typography typography = this.$outlinedButtonText;
            boolean z2 = this.isFirstTitleBar;
            boolean z3 = this.$wantFeatureButton;
            // TextButtonRow receives $titleColor as its color, and $primaryButton,
            // $wantFeatureButton and isFirstTitleBar as its three flags, in that order. The row is
            // remembered under a fixed key through StringResources.rememberLambda.
            ComposableBlock cVar = StringResources.rememberLambda(composer, -154386641, new TextButtonRow(this.$bodyText, j2, typography, this.$primaryButton, z3, z2));
            // $primaryButton is used twice: here as TextButton's third argument, and above as the
            // row's first flag.
            Buttons.TextButton(this.$onCancelText, b, this.$primaryButton, this.$selectedTitleColor, this.$showIncompatibleAlert, a2, cVar, composer, 805306368, 280);
            GroupHelpers.endNodeGroups(composer);
        }
        return Unit.INSTANCE;
    }
}
