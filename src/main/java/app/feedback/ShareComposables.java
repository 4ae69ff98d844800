package app.feedback;

import android.content.Context;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import app.actions.ScopedClickAction;
import app.checks.ComposeUtils;
import app.components.CommonComposables;
import app.compose.ComposeOutlines;
import app.compose.NodeUpdater;
import app.font.FontWeightSpec;
import app.graphics.ColorValue;
import app.graphics.GradientBrush;
import app.graphics.TileModes;
import app.images.ImageResources;
import app.lambdas.ComposableContent;
import app.lang.ComposeErrors;
import app.lang.FlowRef;
import app.layout.AlignmentValue;
import app.material.MaterialColors;
import app.material.MaterialLocals;
import app.material.TextComposables;
import app.node.NodeFactory;
import app.node.NodeSetter;
import app.node.NodeSetters;
import app.resources.StringResources;
import app.runtime.ComposeNodeHelper;
import app.runtime.EffectHelpers;
import app.runtime.EmptyMarker;
import app.runtime.MutableValueState;
import app.runtime.MutationPolicy;
import app.runtime.ProvidedLocal;
import app.runtime.RuntimeComposer;
import app.runtime.ScopeHolder;
import kotlinx.coroutines.CoroutineScope;
import app.scroll.ScrollPosition;
import app.state.StateFactory;
import app.support3.RecomposeHandler;
import app.text.SpanStyleSpec;
import app.text.StyledText;
import app.text.StyledTextBuilder;
import app.text.TextStyleSpec;
import app.theme.CustomColors;
import app.theme.ThemeHolder;
import app.util.ArrayToList;
import app.util.RangeUtils;
import app.util.ThemedButtons;
import app.values.UnitValue;

import com.google.android.gms.internal.mlkit_translate.N8_2;
import com.evrevia.ai.felotranslator.ui.viewmodels.ShareViewModel;

import java.util.List;

import kotlinx.coroutines.CoroutineScope;

/**
 * Compose UI for the share screen. Each composable packs 3 bits per argument into changed, in
 * order: bits 1-3 (0xe), 4-6 (0x70), 7-9 (0x380), and so on.
 */
public abstract class ShareComposables {

    /**
     * Draws the illustration and two small text lines in a full-size box; only the text column
     * receives alpha.
     */
    public static final void inviteContent(String text1, String text2, float alpha, Composer composer, int changed) {
        ComposeUtils.checkParameterNotNull(text1, "text1");
        ComposeUtils.checkParameterNotNull(text2, "text2");
        RuntimeComposer current = composer.p(387149178);
        int dirty;
        // Compare an argument only when the caller left its slot empty; 4 means changed, 2 means
        // unchanged.
        if ((changed & 0xe) == 0) {
            dirty = (current.H(text1) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= current.H(text2) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            dirty |= current.g(alpha) ? 256 : 128;
        }
        // Skip when none of the tracked arguments changed
        if ((dirty & 0x2db) == 146 && current.s()) {
            current.w();
        } else {
            AlignmentValue center = androidx.compose.ui.b_2.e;
            androidx.compose.ui.k_2 base = androidx.compose.ui.k_2.X;
            FillElement fillMaxSize = androidx.compose.foundation.layout.i0_2.c;
            current.e(733328855);
            MeasurePolicy boxPolicy = androidx.compose.foundation.layout.p_2.c(center, false, current);
            current.e(-1323940314);
            int boxKeyHash = current.groupKeyHash;
            PersistentCompositionLocalMap boxLocals = current.P();
            ComposeUiNode.L.getClass();
            NodeFactory factory = NodeSetters.factory;
            ComposableContent boxContent = androidx.compose.ui.layout.a_2.i(fillMaxSize);
            Applier applier = current.nodeApplier;
            // A node can only be emitted through an Applier; anything else throws here, before any
            // node work starts.
            if (!(applier instanceof Applier)) {
                ComposeErrors.throwInvalidApplier();
                throw null;
            }
            current.r();
            // On first composition a new node is built from the factory; on recomposition z()
            // reuses the existing node.
            if (current.isInserting) {
                current.u(factory);
            } else {
                current.z();
            }
            NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
            NodeUpdater.set(current, boxPolicy, setMeasurePolicy);
            NodeSetter setLocalMap = NodeSetters.setLocalMap;
            NodeUpdater.set(current, boxLocals, setLocalMap);
            NodeSetter setKeyHash = NodeSetters.setKeyHash;
            // Write the key hash only on insert or when the stored value differs, so an unchanged
            // node is not updated again.
            if (current.isInserting || !ComposeUtils.nullSafeEquals(current.f(), boxKeyHash)) {
                ComposeOutlines.setCompositeKeyHash(boxKeyHash, current, boxKeyHash, setKeyHash);
            }
            // This content group stays open until the second endContainer at the end of the else
            // branch.
            ComposeOutlines.startContent(0, boxContent, new ComposeNodeHelper(current), current, 2058660585);
            androidx.compose.foundation.a_2.c(ImageResources.painter(2131230930, current), "Invite Illustration",
                    androidx.compose.foundation.layout.b_2.u(androidx.compose.foundation.layout.i0_2.d(base, 1.0F), 0.0F,
                    16, 0.0F, 0.0F, 13), null, null, 0.0F, null, current, 440, 120);
            float noPadding = 0;
            // Alpha goes into the column's modifier only, so the illustration above keeps full
            // opacity.
            Modifier textModifier = androidx.compose.ui.graphics.a_2.o(
                    androidx.compose.foundation.layout.b_2.o(base, noPadding, noPadding),
                    0.0F, 0.0F, 0.0F, 0.0F, alpha, null, false, 130815);
            current.e(-483455358);
            MeasurePolicy columnPolicy = androidx.compose.foundation.layout.w_2.a(androidx.compose.foundation.layout.j_2.c,
                    androidx.compose.ui.b_2.l, current);
            current.e(-1323940314);
            int columnKeyHash = current.groupKeyHash;
            PersistentCompositionLocalMap columnLocals = current.P();
            ComposableContent columnContent = androidx.compose.ui.layout.a_2.i(textModifier);
            if (!(applier instanceof Applier)) {
                ComposeErrors.throwInvalidApplier();
                throw null;
            }
            current.r();
            if (current.isInserting) {
                current.u(factory);
            } else {
                current.z();
            }
            NodeUpdater.set(current, columnPolicy, setMeasurePolicy);
            NodeUpdater.set(current, columnLocals, setLocalMap);
            if (current.isInserting || !ComposeUtils.nullSafeEquals(current.f(), columnKeyHash)) {
                ComposeOutlines.setCompositeKeyHash(columnKeyHash, current, columnKeyHash, setKeyHash);
            }
            columnContent.render(new ComposeNodeHelper(current), current, 0);
            current.e(2058660585);
            TextStyleSpec firstStyle = new TextStyleSpec(0L, androidx.camera.core.impl.utils.j_2.t(12), null, 16777213);
            long textColor = androidx.compose.ui.graphics.a_2.d(4292394660L);
            // dirty & 0xe passes text1's slot straight through; 0x180 marks text's third argument
            // as static.
            TextComposables.text(text1, null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    firstStyle, current, dirty & 0xe | 0x180, 1572864, 65530);
            TextStyleSpec secondStyle = new TextStyleSpec(0L, androidx.camera.core.impl.utils.j_2.t(12), null, 16777213);
            TextComposables.text(text2, null, androidx.compose.ui.graphics.a_2.d(4292394660L), 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, secondStyle, current, dirty >> 3 & 0xe | 0x180, 1572864, 65530);
            // Closes the column first, then the box; the order must mirror how they were opened.
            ComposeOutlines.endContainer(current, false, true, false, false);
            ComposeOutlines.endContainer(current, false, true, false, false);
        }
        androidx.compose.runtime.e_2 restartScope = current.W();
        if (restartScope != null) {
            // On restart this re-runs with the caller's original changed mask, not the locally
            // computed dirty.
            restartScope.d = new TextContentLambda(text1, text2, alpha, changed);
        }
    }

    /**
     * Full-width row holding a label, a weighted gap and a value. Defaults bits 1, 2, 4 and 8 mark
     * label, value, modifier and colorIsGray as omitted.
     */
    public static final void twoLabelRow(String label, String value, Modifier modifier, boolean colorIsGray,
            Composer composer, int changed, int defaults) {
        String labelText = label;
        String valueText = value;
        RuntimeComposer current = composer.p(462065246);
        int dirty;
        if ((defaults & 1) != 0) {
            // An omitted argument gets 6, whose low two bits read as unchanged, so it never blocks
            // skipping.
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (current.H(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= current.H(value) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        Modifier givenModifier;
        if (modifierDefault != 0) {
            dirty |= 0x180;
            givenModifier = modifier;
        } else if ((changed & 0x380) == 0) {
            givenModifier = modifier;
            dirty |= current.H(modifier) ? 256 : 128;
        } else {
            givenModifier = modifier;
        }
        int grayDefault = defaults & 8;
        if (grayDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= current.c(colorIsGray) ? 2048 : 1024;
        }
        Modifier usedModifier;
        // 1170 is 2|16|128|1024: all four slots unchanged.
        if ((dirty & 0x16db) == 1170 && current.s()) {
            current.w();
            usedModifier = givenModifier;
        } else {
            // Omitted arguments fall back to the empty base modifier and a non-gray color.
            usedModifier = androidx.compose.ui.k_2.X;
            if (modifierDefault == 0) {
                usedModifier = givenModifier;
            }
            if (grayDefault != 0) {
                colorIsGray = false;
            }
            Modifier rowModifier = androidx.compose.foundation.layout.i0_2.d(usedModifier, 1.0F);
            current.e(693286680);
            MeasurePolicy rowPolicy = androidx.compose.foundation.layout.g0_2.a(androidx.compose.foundation.layout.j_2.a,
                    androidx.compose.ui.b_2.i, current);
            current.e(-1323940314);
            int keyHash = current.groupKeyHash;
            PersistentCompositionLocalMap locals = current.P();
            ComposeUiNode.L.getClass();
            NodeFactory factory = NodeSetters.factory;
            ComposableContent rowContent = androidx.compose.ui.layout.a_2.i(rowModifier);
            if (!(current.nodeApplier instanceof Applier)) {
                ComposeErrors.throwInvalidApplier();
                throw null;
            }
            current.r();
            if (current.isInserting) {
                current.u(factory);
            } else {
                current.z();
            }
            NodeUpdater.set(current, rowPolicy, NodeSetters.setMeasurePolicy);
            NodeUpdater.set(current, locals, NodeSetters.setLocalMap);
            NodeSetter setKeyHash = NodeSetters.setKeyHash;
            if (current.isInserting || !ComposeUtils.nullSafeEquals(current.f(), keyHash)) {
                ComposeOutlines.setCompositeKeyHash(keyHash, current, keyHash, setKeyHash);
            }
            ComposeOutlines.startContent(0, rowContent, new ComposeNodeHelper(current), current, 2058660585);
            // A null label or value is shown as empty text instead of failing.
            String shownLabel = label == null ? "" : labelText;
            long labelSize = androidx.camera.core.impl.utils.j_2.t(16);
            current.e(-1165369136);
            // The color lookup gets its own group, so the slot layout is the same whether or not
            // gray is chosen.
            long labelColor = colorIsGray ? ColorValue.gray : ((MaterialColors) current.l(MaterialLocals.colors)).contentColor;
            current.endGroup(false);
            TextComposables.text(shownLabel, null, labelColor, labelSize, null, null, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, null, current, 3072, 0, 131058);
            // The weight is the constant 1.0, so this never throws; a weight of zero or below
            // would.
            if (!(1.0F > 0.0)) {
                String message = new StringBuilder("invalid weight ").append(1.0F).append("; must be greater than zero")
                        .toString();
                throw new IllegalArgumentException(message.toString());
            }
            // fill is true, so the element takes the row's remaining width; coerceAtMost caps the
            // weight at Float.MAX_VALUE.
            androidx.compose.foundation.layout.b_2.c(new LayoutWeightElement(RangeUtils.coerceAtMost(1.0F, Float.MAX_VALUE),
                    true), current);
            String shownValue = value == null ? "" : valueText;
            long valueSize = androidx.camera.core.impl.utils.j_2.t(16);
            current.e(-1165368915);
            long valueColor = colorIsGray ? ColorValue.gray : ((MaterialColors) current.l(MaterialLocals.colors)).contentColor;
            current.endGroup(false);
            TextComposables.text(shownValue, null, valueColor, valueSize, null, null, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, null, current, 3072, 0, 131058);
            ComposeOutlines.endContainer(current, false, true, false, false);
        }
        androidx.compose.runtime.e_2 restartScope = current.W();
        if (restartScope != null) {
            // The restart uses usedModifier, the value this pass resolved.
            restartScope.d = new androidx.compose.foundation.layout.u_2(label, value, usedModifier, colorIsGray, changed,
                    defaults);
        }
    }

    /**
     * Builds the whole scrolling share screen over a two-color theme gradient.
     */
    public static final void shareScreen(ShareViewModel viewModel, Composer composer, int changed) {
        ComposeUtils.checkParameterNotNull(viewModel, "viewModel");
        RuntimeComposer current = composer.p(55110798);
        ScrollPosition scrollState = androidx.compose.foundation.a_2.m(current);
        Context context = (Context) current.l(androidx.compose.ui.platform.Z_2.b);
        FlowRef rewardsRef = new FlowRef();
        // The state is wrapped in a ref so the card lambda reads the current value at draw time.
        rewardsRef.value = StateFactory.collectState(viewModel.rewardsFlow, current);
        MutableState loadingState = StateFactory.collectState(viewModel.loadingFlow, current);
        FlowRef pageRef = new FlowRef();
        current.e(-726979290);
        Object remembered = current.f();
        N8_2 empty = EmptyMarker.instance;
        // EmptyMarker means the slot has never been written: the page state is created once with 1
        // and kept across recompositions.
        if (remembered == empty) {
            remembered = StateFactory.newMutableState(1, MutationPolicy.instance);
            current.B(remembered);
        }
        MutableState pageState = (MutableState) remembered;
        current.endGroup(false);
        pageRef.value = pageState;
        current.e(773894976);
        current.e(-492369756);
        Object rememberedScope = current.f();
        // The coroutine scope is also remembered once, so the click action always launches into
        // the same scope.
        if (rememberedScope == empty) {
            CoroutineScope scopeProvider = EffectHelpers.createScope(current);
            ScopeHolder holder = new ScopeHolder(scopeProvider);
            current.B(holder);
            rememberedScope = holder;
        }
        current.endGroup(false);
        CoroutineScope scope = ((ScopeHolder) rememberedScope).scope;
        current.endGroup(false);
        // The effect key is a constant, so the coroutine starts on first composition only and is
        // not restarted on recomposition.
        EffectHelpers.launchEffect(UnitValue.instance, new ShareInitCoroutine(viewModel, pageRef, 20, null), current);
        androidx.compose.ui.k_2 base = androidx.compose.ui.k_2.X;
        FillElement fillMaxSize = androidx.compose.foundation.layout.i0_2.c;
        int tileMode = TileModes.defaultMode;
        ColorValue[] gradientColors = new ColorValue[2];
        ProvidedLocal themeColors = ThemeHolder.localColors;
        long startColor = ((CustomColors) current.l(themeColors)).backgroundStart;
        gradientColors[0] = new ColorValue(startColor);
        long endColor = ((CustomColors) current.l(themeColors)).backgroundEnd;
        gradientColors[1] = new ColorValue(endColor);
        List colors = ArrayToList.listOf(gradientColors);
        long gradientStart = CommonComposables.offset(0.0F, 0.0F);
        // Vertical gradient that starts at the top, with its end placed at an infinite y offset.
        long gradientEnd = CommonComposables.offset(0.0F, Float.POSITIVE_INFINITY);
        Modifier background = androidx.compose.foundation.a_2.d(fillMaxSize,
                new GradientBrush(colors, gradientStart, gradientEnd, 0), null, 6);
        float padding = 16;
        // Modifier order: the gradient fills the full size, 16 of padding sits inside it, and the
        // content scrolls within the padding.
        Modifier scrollable = androidx.compose.foundation.a_2.o(androidx.compose.foundation.layout.b_2.q(background, padding),
                scrollState);
        androidx.compose.ui.d_2 alignStart = androidx.compose.ui.b_2.l;
        current.e(-483455358);
        MeasurePolicy columnPolicy = androidx.compose.foundation.layout.w_2.a(androidx.compose.foundation.layout.j_2.c,
                alignStart, current);
        current.e(-1323940314);
        int keyHash = current.groupKeyHash;
        PersistentCompositionLocalMap locals = current.P();
        ComposeUiNode.L.getClass();
        NodeFactory factory = NodeSetters.factory;
        ComposableContent columnContent = androidx.compose.ui.layout.a_2.i(scrollable);
        if (!(current.nodeApplier instanceof Applier)) {
            ComposeErrors.throwInvalidApplier();
            throw null;
        }
        current.r();
        if (current.isInserting) {
            current.u(factory);
        } else {
            current.z();
        }
        NodeUpdater.set(current, columnPolicy, NodeSetters.setMeasurePolicy);
        NodeUpdater.set(current, locals, NodeSetters.setLocalMap);
        NodeSetter setKeyHash = NodeSetters.setKeyHash;
        if (current.isInserting || !ComposeUtils.nullSafeEquals(current.f(), keyHash)) {
            ComposeOutlines.setCompositeKeyHash(keyHash, current, keyHash, setKeyHash);
        }
        ComposeOutlines.startContent(0, columnContent, new ComposeNodeHelper(current), current, 2058660585);
        String title = StringResources.getString(2131886244, current);
        long titleSize = androidx.camera.core.impl.utils.j_2.t(20);
        ProvidedLocal materialColors = MaterialLocals.colors;
        TextComposables.text(title, null, ((MaterialColors) current.l(materialColors)).contentColor, titleSize, null, null,
                null, 0L, null, null, 0L, 0, false, 0, 0, null, null, current, 3072, 0, 131058);
        current.e(-1789746555);
        StyledTextBuilder builder = new StyledTextBuilder();
        current.e(-1789746520);
        long leadSize = androidx.camera.core.impl.utils.j_2.t(24);
        long leadColor = ((MaterialColors) current.l(materialColors)).contentColor;
        // Each pushStyle is popped in finally, so a failed append cannot leave its style open for
        // the next span.
        int leadStyle = builder.pushStyle(new SpanStyleSpec(leadColor, leadSize, null, null, null, null, null, 0L, null,
                null, null, 0L, null, null, 65532));
        try {
            builder.append(StringResources.getString(2131886949, current));
        } finally {
            builder.pop(leadStyle);
        }
        current.endGroup(false);
        long amountSize = androidx.camera.core.impl.utils.j_2.t(32);
        long amountColor = androidx.compose.ui.graphics.a_2.d(4291576320L);
        int amountStyle = builder.pushStyle(new SpanStyleSpec(amountColor, amountSize, null, null, null, null, null, 0L,
                null, null, null, 0L, null, null, 65532));
        MutableValueState rewardState = viewModel.rewardAmount;
        try {
            // The spans join with spaces, e.g. lead text + " 50" + " unit " + tail text when the
            // amount is "50".
            builder.append(new StringBuilder(" ").append((String) rewardState.getValue()).toString());
        } finally {
            builder.pop(amountStyle);
        }
        current.e(-1789746080);
        long unitSize = androidx.camera.core.impl.utils.j_2.t(24);
        long unitColor = androidx.compose.ui.graphics.a_2.d(4291576320L);
        int unitStyle = builder.pushStyle(new SpanStyleSpec(unitColor, unitSize, null, null, null, null, null, 0L, null,
                null, null, 0L, null, null, 65532));
        try {
            builder.append(" " + StringResources.getString(2131886386, current) + " ");
        } finally {
            builder.pop(unitStyle);
        }
        current.endGroup(false);
        current.e(-1789745909);
        long tailSize = androidx.camera.core.impl.utils.j_2.t(24);
        long tailColor = ((MaterialColors) current.l(materialColors)).contentColor;
        int tailStyle = builder.pushStyle(new SpanStyleSpec(tailColor, tailSize, null, null, null, null, null, 0L, null,
                null, null, 0L, null, null, 65532));
        try {
            builder.append(StringResources.getString(2131886247, current));
        } finally {
            builder.pop(tailStyle);
        }
        current.endGroup(false);
        StyledText headline = builder.build();
        current.endGroup(false);
        FontWeightSpec weight = FontWeightSpec.strong;
        TextComposables.annotatedText(headline, null, 0L, 0L, null, weight, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                null, null, current, 196608, 0, 262110);
        // 384 is 0x180, marking alpha as static; the two strings are still compared on each call.
        inviteContent((String) rewardState.getValue() + " " + StringResources.getString(2131886386, current),
                StringResources.getString(2131886918, current), 13.5F, current, 384);
        ThemedButtons.primaryButton(new ScopedClickAction(scope, viewModel, context, 5), 0L,
                StringResources.getString(2131886269, current),
                androidx.compose.foundation.layout.b_2.u(androidx.compose.foundation.layout.i0_2.d(base, 1.0F), 0.0F,
                padding, 0.0F, padding, 5), ((CustomColors) current.l(themeColors)).buttonPrimary,
                ((CustomColors) current.l(themeColors)).buttonSecondary, current, 3072, 2);
        CommonComposables.card(androidx.compose.foundation.layout.i0_2.d(base, 1.0F), null, null, null, null,
                StringResources.composableLambda(current, 866059174, new RewardsCardContent(rewardsRef, viewModel, loadingState)),
                current, 196614, 30);
        androidx.compose.foundation.layout.b_2.c(androidx.compose.foundation.layout.i0_2.f(base, padding), current);
        String note = "*" + StringResources.getString(2131886271, current);
        long noteSize = androidx.camera.core.impl.utils.j_2.t(13);
        TextComposables.text(note, null, androidx.compose.ui.graphics.a_2.d(2148075785L), noteSize, null, weight, null, 0L,
                null, null, 0L, 0, false, 0, 0, null, null, current, 200064, 0, 131026);
        String detail = StringResources.getFormattedString(2131886272, new Object[]{rewardState.getValue()}, current);
        long detailSize = androidx.camera.core.impl.utils.j_2.t(13);
        long detailColor = androidx.compose.ui.graphics.a_2.d(3003713801L);
        TextComposables.text(detail, androidx.compose.foundation.layout.b_2.u(base, 0.0F, 8, 0.0F, 0.0F, 13), detailColor,
                detailSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, current, 3504, 0, 131056);
        // Closes, innermost first, the content group, the column node, the column group and the
        // outer group; the count must match what was opened.
        current.endGroup(false);
        current.endGroup(true);
        current.endGroup(false);
        current.endGroup(false);
        androidx.compose.runtime.e_2 restartScope = current.W();
        if (restartScope != null) {
            restartScope.d = new RecomposeHandler(changed, 12, viewModel);
        }
    }
}
