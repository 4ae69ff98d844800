/*
 * Builds the invite-and-share screen in Jetpack Compose, making the Composer group and node calls
 * explicitly. shareScreen collects the view model's rewards and loading flows and remembers a page
 * state that starts at 1, plus a coroutine scope. It starts a one-time effect with these, then
 * lays out a padded, scrolling gradient column: title, styled headline, the inviteContent
 * illustration, a share button, a card and footnotes. Each function opens a restart group, folds
 * its arguments into dirty bits to decide whether to skip, and registers a restart lambda so it
 * can rerun on its own. Every group or node it starts must end in reverse order on every path.
 */
package app.feedback;

import com.evrevia.ai.felotranslator.R;
import android.content.Context;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.CardKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.RotateKt;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.TextUnitKt;

import app.checks.ComposeUtils;
import app.theme.CustomColors;
import app.theme.ThemeHolder;
import app.util.ThemedButtons;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import com.evrevia.ai.felotranslator.ui.viewmodels.ShareViewModel;

import kotlinx.coroutines.CoroutineScope;

public abstract class ShareComposables {

    /**
     * Draws the illustration and two small text lines in a full-size box; only the text column
     * is rotated (by rotation degrees).
     */
    public static final void inviteContent(String text1, String text2, float rotation, Composer composer, int changed) {
        ComposeUtils.checkParameterNotNull(text1, "text1");
        ComposeUtils.checkParameterNotNull(text2, "text2");
        // The restart group opened here is closed by endRestartGroup on both the skip path and the
        // drawing path, so the slot table stays balanced.
        Composer current = composer.startRestartGroup(387149178);
        // Each argument has three bits in changed and dirty, at shifts 1, 4 and 7. The values 2,
        // 16 and 128 mean "same as last time", and 4, 32 and 256 mean "changed". When the caller
        // leaves a slot at zero, the composer compares the value itself: for example, an unchanged
        // text1 adds 2 and a new one adds 4.
        int dirty;
        if ((changed & 0xe) == 0) {
            dirty = (current.changed(text1) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= current.changed(text2) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            dirty |= current.changed(rotation) ? 256 : 128;
        }
        // Skip when none of the tracked arguments changed
        if ((dirty & 0x2db) == 146 && current.getSkipping()) {
            current.skipToGroupEnd();
        } else {
            // The outer box fills the available space and centres its children, the illustration
            // and the text column.
            Alignment center = Alignment.Companion.getCenter();
            Modifier.Companion base = Modifier.Companion;
            Modifier fillMaxSize = SizeKt.fillMaxSize(base, 1.0F);
            current.startReplaceableGroup(733328855);
            MeasurePolicy boxPolicy = BoxKt.rememberBoxMeasurePolicy(center, false, current, 0);
            current.startReplaceableGroup(-1323940314);
            int boxKeyHash = ComposablesKt.getCurrentCompositeKeyHash(current, 0);
            CompositionLocalMap boxLocals = current.getCurrentCompositionLocalMap();
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            Function3 boxContent = LayoutKt.modifierMaterializerOf(fillMaxSize);
            Applier applier = current.getApplier();
            if (!(applier instanceof Applier)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            current.startReusableNode();
            // On first composition a new node is built from the factory; on recomposition useNode()
            // reuses the existing node.
            if (current.getInserting()) {
                current.createNode(factory);
            } else {
                current.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ShareComposeAdapters.set(current, boxPolicy, setMeasurePolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ShareComposeAdapters.set(current, boxLocals, setLocalMap);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is cached in the slot table and pushed to the node only on first
            // insertion or when the stored hash differs from the current one.
            if (current.getInserting() || !ComposeUtils.nullSafeEquals(current.rememberedValue(), boxKeyHash)) {
                current.updateRememberedValue(boxKeyHash);
                current.apply(boxKeyHash, setKeyHash);
            }
            // This content group stays open until the box's closes at the end of the else branch.
            ShareComposeAdapters.materialize(boxContent, current, 0);
            current.startReplaceableGroup(2058660585);
            ImageKt.Image(PainterResources_androidKt.painterResource(R.drawable.img_invite, current, 0), "Invite Illustration",
                    ShareComposeAdapters.padding(SizeKt.fillMaxWidth(base, 1.0F), 0.0F,
                    16, 0.0F, 0.0F), null, null, 0.0F, null, current, 440, 120);
            // The text column gets zero padding on both axes, and the rotation is applied after
            // it.
            float noPadding = 0;
            // The rotation goes into the column's modifier only (a graphics layer turned about its
            // centre), so the illustration above stays upright.
            Modifier textModifier = RotateKt.rotate(
                    ShareComposeAdapters.padding(base, noPadding, noPadding),
                    rotation);
            current.startReplaceableGroup(-483455358);
            // The inner column stacks the two lines top-down, aligned to the start edge.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(),
                    Alignment.Companion.getStart(), current, 0);
            current.startReplaceableGroup(-1323940314);
            int columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(current, 0);
            CompositionLocalMap columnLocals = current.getCurrentCompositionLocalMap();
            Function3 columnContent = LayoutKt.modifierMaterializerOf(textModifier);
            // The applier fetched for the box is reused here, because both nodes live in the same
            // composition.
            if (!(applier instanceof Applier)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            current.startReusableNode();
            if (current.getInserting()) {
                current.createNode(factory);
            } else {
                current.useNode();
            }
            ShareComposeAdapters.set(current, columnPolicy, setMeasurePolicy);
            ShareComposeAdapters.set(current, columnLocals, setLocalMap);
            if (current.getInserting() || !ComposeUtils.nullSafeEquals(current.rememberedValue(), columnKeyHash)) {
                current.updateRememberedValue(columnKeyHash);
                current.apply(columnKeyHash, setKeyHash);
            }
            ShareComposeAdapters.materialize(columnContent, current, 0);
            current.startReplaceableGroup(2058660585);
            TextStyle firstStyle = ShareComposeAdapters.textStyle(TextUnitKt.getSp(12));
            long textColor = ColorKt.Color(4292394660L);
            // dirty & 0xe keeps text1's bits at shift 1, which is the first-argument slot of the
            // text call, and 0x180 is added. When every argument is unchanged, dirty is 146, so
            // the text call gets 2 | 0x180 = 386.
            ShareComposeAdapters.text(text1, null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    firstStyle, current, dirty & 0xe | 0x180, 1572864, 65530);
            TextStyle secondStyle = ShareComposeAdapters.textStyle(TextUnitKt.getSp(12));
            // Shifting dirty right by 3 moves text2's bits from shift 4 down to shift 1. If only
            // text2 changed, dirty is 162, and (162 >> 3) & 0xe = 4, so the text call sees its
            // first argument as changed.
            ShareComposeAdapters.text(text2, null, ColorKt.Color(4292394660L), 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, secondStyle, current, dirty >> 3 & 0xe | 0x180, 1572864, 65530);
            // Groups and nodes close in the reverse of their opening order: the column's content
            // group, node and two groups first, then the same four for the box.
            current.endReplaceableGroup();
            current.endNode();
            current.endReplaceableGroup();
            current.endReplaceableGroup();
            current.endReplaceableGroup();
            current.endNode();
            current.endReplaceableGroup();
            current.endReplaceableGroup();
        }
        ScopeUpdateScope restartScope = current.endRestartGroup();
        if (restartScope != null) {
            // The restart scope keeps a lambda built from the same three arguments and the
            // caller's original changed flags, so this function can be recomposed on its own.
            restartScope.updateScope(new TextContentLambda(text1, text2, rotation, changed));
        }
    }

    /**
     * Lays out one full-width row: the label at the start and the value pushed to the far end,
     * both at 16 sp. defaults is a bit mask of omitted arguments: 1 label, 2 value, 4 modifier, 8
     * colorIsGray. An omitted modifier becomes Modifier.Companion, an omitted colorIsGray becomes
     * false, and a null label or value is drawn as an empty string.
     */
    public static final void twoLabelRow(String label, String value, Modifier modifier, boolean colorIsGray,
            Composer composer, int changed, int defaults) {
        String labelText = label;
        String valueText = value;
        Composer current = composer.startRestartGroup(462065246);
        int dirty;
        if ((defaults & 1) != 0) {
            // An omitted label is marked static (6) in its slot, so it never counts as changed.
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (current.changed(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= current.changed(value) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        Modifier givenModifier;
        if (modifierDefault != 0) {
            dirty |= 0x180;
            givenModifier = modifier;
        } else if ((changed & 0x380) == 0) {
            givenModifier = modifier;
            dirty |= current.changed(modifier) ? 256 : 128;
        } else {
            givenModifier = modifier;
        }
        int grayDefault = defaults & 8;
        if (grayDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= current.changed(colorIsGray) ? 2048 : 1024;
        }
        Modifier usedModifier;
        // 1170 is 2 + 16 + 128 + 1024, meaning all four arguments are the same as last time; only
        // then, and only if the composer allows skipping, is the row body skipped.
        if ((dirty & 0x16db) == 1170 && current.getSkipping()) {
            current.skipToGroupEnd();
            // On the skip path the modifier passed in is kept, so the restart lambda hands the
            // same value back.
            usedModifier = givenModifier;
        } else {
            usedModifier = Modifier.Companion;
            if (modifierDefault == 0) {
                usedModifier = givenModifier;
            }
            if (grayDefault != 0) {
                // Falls back to false only when the caller omitted the flag; an explicit value is
                // left as passed.
                colorIsGray = false;
            }
            Modifier rowModifier = SizeKt.fillMaxWidth(usedModifier, 1.0F);
            current.startReplaceableGroup(693286680);
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(),
                    Alignment.Companion.getTop(), current, 0);
            current.startReplaceableGroup(-1323940314);
            int keyHash = ComposablesKt.getCurrentCompositeKeyHash(current, 0);
            CompositionLocalMap locals = current.getCurrentCompositionLocalMap();
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            Function3 rowContent = LayoutKt.modifierMaterializerOf(rowModifier);
            if (!(current.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            current.startReusableNode();
            if (current.getInserting()) {
                current.createNode(factory);
            } else {
                current.useNode();
            }
            ShareComposeAdapters.set(current, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ShareComposeAdapters.set(current, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (current.getInserting() || !ComposeUtils.nullSafeEquals(current.rememberedValue(), keyHash)) {
                current.updateRememberedValue(keyHash);
                current.apply(keyHash, setKeyHash);
            }
            ShareComposeAdapters.materialize(rowContent, current, 0);
            current.startReplaceableGroup(2058660585);
            String shownLabel = label == null ? "" : labelText;
            long labelSize = TextUnitKt.getSp(16);
            // The choice between gray and the composable content colour sits in its own
            // replaceable group, so whichever branch runs, the slots after it keep their
            // positions.
            current.startReplaceableGroup(-1165369136);
            long labelColor = colorIsGray ? ShareComposeAdapters.gray() : ShareComposeAdapters.contentColor(current, 0);
            current.endReplaceableGroup();
            ShareComposeAdapters.text(shownLabel, null, labelColor, labelSize, null, null, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, null, current, 3072, 0, 131058);
            if (!(1.0F > 0.0)) {
                String message = new StringBuilder("invalid weight ").append(1.0F).append("; must be greater than zero")
                        .toString();
                throw new IllegalArgumentException(message.toString());
            }
            // The spacer with weight 1 and fill on takes all the width left over, so the value
            // text ends at the row's end edge; Math.min leaves the weight at exactly 1.
            SpacerKt.Spacer(RowScopeInstance.INSTANCE.weight(Modifier.Companion, Math.min(1.0F, Float.MAX_VALUE),
                    true), current, 0);
            String shownValue = value == null ? "" : valueText;
            long valueSize = TextUnitKt.getSp(16);
            current.startReplaceableGroup(-1165368915);
            long valueColor = colorIsGray ? ShareComposeAdapters.gray() : ShareComposeAdapters.contentColor(current, 0);
            current.endReplaceableGroup();
            ShareComposeAdapters.text(shownValue, null, valueColor, valueSize, null, null, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, null, current, 3072, 0, 131058);
            current.endReplaceableGroup();
            current.endNode();
            current.endReplaceableGroup();
            current.endReplaceableGroup();
        }
        ScopeUpdateScope restartScope = current.endRestartGroup();
        if (restartScope != null) {
            // The restart lambda captures the modifier and colour flag after defaults are
            // resolved; changed | 1 sets the force bit, so the rerun does not skip itself.
            Modifier restartModifier = usedModifier;
            boolean restartGray = colorIsGray;
            restartScope.updateScope((c, force) -> {
                twoLabelRow(label, value, restartModifier, restartGray, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1),
                        defaults);
                return Unit.INSTANCE;
            });
        }
    }

    public static final void shareScreen(ShareViewModel viewModel, Composer composer, int changed) {
        ComposeUtils.checkParameterNotNull(viewModel, "viewModel");
        Composer current = composer.startRestartGroup(55110798);
        // The scroll position starts at 0 and is remembered across recompositions.
        ScrollState scrollState = ScrollKt.rememberScrollState(0, current, 0, 1);
        Context context = current.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        // The rewards state is held in an ObjectRef so the card content lambda further down can
        // read it; collecting it as state makes new emissions recompose whatever reads it.
        ObjectRef rewardsRef = new ObjectRef();
        rewardsRef.element = SnapshotStateKt.collectAsState(viewModel.getRewardsFlow(), null, current, 8, 1);
        State loadingState = SnapshotStateKt.collectAsState(viewModel.getLoadingFlow(), null, current, 8, 1);
        // pageRef carries the remembered mutable page state itself, not its current value, to the
        // start-up coroutine, so that coroutine and later readers share one state object.
        ObjectRef pageRef = new ObjectRef();
        current.startReplaceableGroup(-726979290);
        Object remembered = current.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        // Composer.Empty means the slot has never been written: the page state is created once with 1
        // and kept across recompositions.
        if (remembered == empty) {
            remembered = SnapshotStateKt.mutableStateOf(1, SnapshotStateKt.structuralEqualityPolicy());
            current.updateRememberedValue(remembered);
        }
        MutableState pageState = (MutableState) remembered;
        current.endReplaceableGroup();
        pageRef.element = pageState;
        current.startReplaceableGroup(773894976);
        current.startReplaceableGroup(-492369756);
        Object rememberedScope = current.rememberedValue();
        // The coroutine scope is created only when the slot is empty, kept in a holder in the slot
        // table, and reused on later recompositions, so every click launches into the same scope.
        if (rememberedScope == empty) {
            CoroutineScope scopeProvider = EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, current);
            CompositionScopedCoroutineScopeCanceller holder = new CompositionScopedCoroutineScopeCanceller(scopeProvider);
            current.updateRememberedValue(holder);
            rememberedScope = holder;
        }
        current.endReplaceableGroup();
        CoroutineScope scope = ((CompositionScopedCoroutineScopeCanceller) rememberedScope).getCoroutineScope();
        current.endReplaceableGroup();
        // The key Unit.INSTANCE never changes, so ShareInitCoroutine starts once when the screen
        // enters the composition and not on recomposition; it receives the view model, the page
        // reference and 20.
        EffectsKt.LaunchedEffect(Unit.INSTANCE, new ShareInitCoroutine(viewModel, pageRef, 20, null), current, 70);
        Modifier.Companion base = Modifier.Companion;
        Modifier fillMaxSize = SizeKt.fillMaxSize(base, 1.0F);
        ProvidableCompositionLocal themeColors = ThemeHolder.theme;
        // Both gradient ends come from the theme's custom colours, read through the ThemeHolder
        // composition local.
        long startColor = ((CustomColors) current.consume(themeColors)).shareBackgroundStartColor;
        long endColor = ((CustomColors) current.consume(themeColors)).shareBackgroundEndColor;
        // Vertical gradient that starts at the top, with its end placed at an infinite y offset
        // (clamped at the ends).
        Brush gradient = ShareComposeAdapters.verticalGradient(startColor, endColor);
        Modifier background = BackgroundKt.background(fillMaxSize,
                gradient, RectangleShapeKt.getRectangleShape(), 1.0F);
        float padding = 16;
        // Padding of 16 is applied after the background and before verticalScroll, so the gradient
        // fills the whole screen while the content scrolls inside the padded area.
        Modifier scrollable = ScrollKt.verticalScroll(ShareComposeAdapters.padding(background, padding),
                scrollState, true, null, false);
        Alignment.Horizontal alignStart = Alignment.Companion.getStart();
        current.startReplaceableGroup(-483455358);
        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(),
                alignStart, current, 0);
        current.startReplaceableGroup(-1323940314);
        int keyHash = ComposablesKt.getCurrentCompositeKeyHash(current, 0);
        CompositionLocalMap locals = current.getCurrentCompositionLocalMap();
        Function0 factory = ComposeUiNode.Companion.getConstructor();
        Function3 columnContent = LayoutKt.modifierMaterializerOf(scrollable);
        if (!(current.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
            throw null;
        }
        current.startReusableNode();
        if (current.getInserting()) {
            current.createNode(factory);
        } else {
            current.useNode();
        }
        ShareComposeAdapters.set(current, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
        ShareComposeAdapters.set(current, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
        Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
        if (current.getInserting() || !ComposeUtils.nullSafeEquals(current.rememberedValue(), keyHash)) {
            current.updateRememberedValue(keyHash);
            current.apply(keyHash, setKeyHash);
        }
        ShareComposeAdapters.materialize(columnContent, current, 0);
        current.startReplaceableGroup(2058660585);
        String title = StringResources_androidKt.stringResource(R.string.share_title, current, 0);
        long titleSize = TextUnitKt.getSp(20);
        ShareComposeAdapters.text(title, null, ShareComposeAdapters.contentColor(current, 0), titleSize, null, null,
                null, 0L, null, null, 0L, 0, false, 0, 0, null, null, current, 3072, 0, 131058);
        current.startReplaceableGroup(-1789746555);
        // The headline is built from four styled spans. Each pushStyle is popped in a finally
        // block, so a failure while appending cannot leave its style open over the next span.
        AnnotatedString.Builder builder = new AnnotatedString.Builder(16);
        current.startReplaceableGroup(-1789746520);
        long leadSize = TextUnitKt.getSp(24);
        long leadColor = ShareComposeAdapters.contentColor(current, 0);
        // The lead text uses the content colour at 24 sp.
        int leadStyle = builder.pushStyle(ShareComposeAdapters.spanStyle(leadColor, leadSize));
        try {
            builder.append(StringResources_androidKt.stringResource(R.string.invite_headline_lead, current, 0));
        } finally {
            builder.pop(leadStyle);
        }
        current.endReplaceableGroup();
        // The amount is the largest span at 32 sp and shares its colour with the unit span. With a
        // reward value of 7, it reads " 7", followed by the days string with a space on each side.
        long amountSize = TextUnitKt.getSp(32);
        long amountColor = ColorKt.Color(4291576320L);
        int amountStyle = builder.pushStyle(ShareComposeAdapters.spanStyle(amountColor, amountSize));
        // rewardAmount's value is read during composition, so a change to it recomposes this
        // screen and updates both the headline and the lines below.
        MutableState rewardState = viewModel.getRewardAmount();
        try {
            builder.append(new StringBuilder(" ").append((String) rewardState.getValue()).toString());
        } finally {
            builder.pop(amountStyle);
        }
        current.startReplaceableGroup(-1789746080);
        long unitSize = TextUnitKt.getSp(24);
        long unitColor = ColorKt.Color(4291576320L);
        int unitStyle = builder.pushStyle(ShareComposeAdapters.spanStyle(unitColor, unitSize));
        try {
            builder.append(" " + StringResources_androidKt.stringResource(R.string.days, current, 0) + " ");
        } finally {
            builder.pop(unitStyle);
        }
        current.endReplaceableGroup();
        current.startReplaceableGroup(-1789745909);
        long tailSize = TextUnitKt.getSp(24);
        long tailColor = ShareComposeAdapters.contentColor(current, 0);
        int tailStyle = builder.pushStyle(ShareComposeAdapters.spanStyle(tailColor, tailSize));
        try {
            builder.append(StringResources_androidKt.stringResource(R.string.invite_headline_tail, current, 0));
        } finally {
            builder.pop(tailStyle);
        }
        current.endReplaceableGroup();
        AnnotatedString headline = builder.toAnnotatedString();
        current.endReplaceableGroup();
        // Bold weight applies to the whole headline, and the same value is reused for the footnote
        // below.
        FontWeight weight = FontWeight.Companion.getBold();
        ShareComposeAdapters.annotatedText(headline, null, 0L, 0L, null, weight, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                null, null, current, 196608, 0, 262110);
        // 384 is 0x180, marking the rotation as static; the two strings are still compared on each call.
        inviteContent((String) rewardState.getValue() + " " + StringResources_androidKt.stringResource(R.string.days, current, 0),
                StringResources_androidKt.stringResource(R.string.invite_reward_label, current, 0), 13.5F, current, 384);
        // The click launches, in the remembered scope, the sending of the invite text.
        Function0<Unit> shareClick = () -> {
            // Each click starts a new coroutine in the remembered scope, running shareText with
            // the view model and the context captured during composition.
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    (launched, continuation) -> ShareTextSenderKt.shareText(viewModel, context, continuation));
            return Unit.INSTANCE;
        };
        // The button's container and content colours come from the theme's share button colours,
        // and it fills the column width.
        ThemedButtons.primaryButton(shareClick, 0L,
                StringResources_androidKt.stringResource(R.string.invite_now, current, 0),
                ShareComposeAdapters.padding(SizeKt.fillMaxWidth(base, 1.0F), 0.0F,
                padding, 0.0F, padding), ((CustomColors) current.consume(themeColors)).shareButtonContainerColor,
                ((CustomColors) current.consume(themeColors)).shareButtonContentColor, current, 3072, 2);
        // The card content lambda is stored under its own key and receives the rewards reference,
        // the view model and the loading state, so it reads rewards and loading directly.
        CardKt.Card(SizeKt.fillMaxWidth(base, 1.0F), null, null, null, null,
                (Function3) ComposableLambdaKt.composableLambda(current, 866059174, true, new ShareCardContent(rewardsRef, viewModel, loadingState)),
                current, 196614, 30);
        // A 16-high spacer separates the card from the footnotes.
        SpacerKt.Spacer(ShareComposeAdapters.height(base, padding), current, 0);
        // The note is prefixed with an asterisk and drawn bold at 13 sp.
        String note = "*" + StringResources_androidKt.stringResource(R.string.invite_note, current, 0);
        long noteSize = TextUnitKt.getSp(13);
        ShareComposeAdapters.text(note, null, ColorKt.Color(2148075785L), noteSize, null, weight, null, 0L,
                null, null, 0L, 0, false, 0, 0, null, null, current, 200064, 0, 131026);
        // The rules text is a string resource formatted with the reward value as its only
        // argument.
        String detail = StringResources_androidKt.stringResource(R.string.invite_rules, new Object[]{rewardState.getValue()}, current, 0);
        long detailSize = TextUnitKt.getSp(13);
        long detailColor = ColorKt.Color(3003713801L);
        ShareComposeAdapters.text(detail, ShareComposeAdapters.padding(base, 0.0F, 8, 0.0F, 0.0F), detailColor,
                detailSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, current, 3504, 0, 131056);
        // This closes the column's content group, its node and its two outer groups, in the
        // reverse of their opening order, before the restart group ends.
        current.endReplaceableGroup();
        current.endNode();
        current.endReplaceableGroup();
        current.endReplaceableGroup();
        ScopeUpdateScope restartScope = current.endRestartGroup();
        if (restartScope != null) {
            // The restart lambda reruns the whole screen with the same view model, forcing the
            // rerun through the | 1 bit.
            restartScope.updateScope((c, force) -> {
                shareScreen(viewModel, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }
}
