/*
 * Draws a selector field from a SelectorController. Selector collects the controller's label
 * resource and selected index as state, formats the index through controller.formatter, and shows
 * the result with either SelectorLabel (compact) or SelectorContent (label above value, with an
 * optional trailing icon). A remembered Boolean state, read as expanded, decides whether the
 * option list is shown. One BooleanStateAction on that state is attached to the inner clickable
 * container, and another is handed to the list, which also gets the options, content colour, index
 * state and controller through SelectorDialogContent. SelectorValue draws one option row, and
 * SelectorValue, SelectorContent and SelectorLabel skip their body when their change mask reports
 * nothing new, while Selector always runs its body.
 */
package app.ui.selector;

import app.ui.compose2.Dimens;
import material.FieldColorDefaults;
import material.IconViews;
import app.ui.compose2.LocalDimens;
import app.ui.compose2.SnackbarUtils;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.VerticalAlignElement;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import com.google.android.gms.internal.mlkit_translate.N8_2;

import bias.BiasPosition;
import app.callbacks.BooleanStateAction;
import app.checks.ComposeUtils;
import composables.ContentLambda;
import app.payment.ui.ComposableCallback;
import download.DownloadIcons;
import errors.ComposeErrors;
import fonts.FontWeights;
import graphics.BackgroundShapes;
import graphics.ColorValue;
import graphics.ShapeSpec;
import interaction.SimpleInteractionSource;
import node.NodeFactory;
import node.NodeOps;
import node.NodeSetter;
import nodes.LayoutGroups;
import nodes.NodeUpdater;
import resources.StringResources;
import runtime.ComposeNodeHelper;
import runtime.ComposerCore;
import runtime.CompositionLocalKey;
import runtime.EmptyMarker;
import runtime.StructuralPolicy;
import states.DimensResources;
import theme.AppColors;
import theme.LocalAppColors;
import values.SelectorValueRecompose;
import widgets.CheckIcon;
import app.util.DialogsKt;

import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function0;

/**
 * Has no instance members; every member here is static and reached through the class.
 */
public abstract class SelectorKt {

    /**
     * Width given to the option list's modifier chain in Selector.
     */
    public static final float width = 280;
    /**
     * Row height: SelectorValue puts it into each option row's modifier, and Selector multiplies
     * it by 8.9 for the option list, giving 48 * 8.9 = 427.2.
     */
    public static final float height = 48;

    /**
     * Renders the selector for controller. Bit 4 of defaults marks modifier as omitted, and bit 8
     * forces asMergable to true, which reaches the child as showArrow. changed is never used to
     * skip this body; only asMergable's slot of it is forwarded. The remembered open flag, the
     * index state and the controller are shared with the option list content.
     */
    public static final void Selector(SelectorController controller, boolean enabled, Modifier modifier, boolean asMergable, Composer composer, int changed, int defaults) {
        ComposeUtils.checkParameterNotNull(controller, "controller");
        ComposerCore composerImpl = composer.p(958043205);
        // The same base modifier starts every chain in this method and stands in for an omitted
        // modifier.
        androidx.compose.ui.k_2 baseModifier = androidx.compose.ui.k_2.X;
        Modifier selectorModifier;
        if ((defaults & 4) != 0) {
            selectorModifier = baseModifier;
        } else {
            selectorModifier = modifier;
        }
        if ((defaults & 8) != 0) {
            asMergable = true;
        }
        // Label resource id arrives as state with a null start value, so SelectorContent may first
        // get null and leave the label out until a value arrives.
        State labelState = DimensResources.collectAsState(controller.labelRes, null, null, composerImpl, 2);
        Integer initialIndex = 0;
        // Selected index starts at 0 until the controller's source supplies a value; it is read on
        // each pass and formatted below.
        MutableState indexState = DimensResources.collectAsState(controller.selectedIndex, initialIndex, null, composerImpl, 2);
        List options = controller.options;
        boolean singleOption;
        // A one-entry list locks the control only when controller.lockSingleOption is set; for
        // example, one option with the flag false stays clickable and can still show the trailing
        // icon.
        if (((Collection) options).size() == 1 && controller.lockSingleOption) {
            singleOption = true;
        } else {
            singleOption = false;
        }
        boolean clickable;
        // Clickable needs both enabled and an unlocked list; the flag picks the content colour and
        // is passed alongside the click action.
        if (enabled && !singleOption) {
            clickable = true;
        } else {
            clickable = false;
        }
        // Remembered once per call site: the EMPTY marker means nothing is stored yet, so a false
        // flag is created and stored, and later passes reuse that same MutableState, read below as
        // expanded.
        composerImpl.startReplaceableGroup(430754233);
        Object objF = composerImpl.rememberedValue();
        N8_2 empty = EmptyMarker.EMPTY;
        if (objF == empty) {
            objF = DimensResources.mutableStateOf(Boolean.FALSE, StructuralPolicy.INSTANCE);
            composerImpl.updateRememberedValue(objF);
        }
        MutableState mutableState = (MutableState) objF;
        composerImpl.end(false);
        // The index becomes display text through controller.formatter; for example, index 2 gives
        // formatter.format(2), used by both the compact and full layouts.
        int iIntValue = ((Number) indexState.getValue()).intValue();
        String displayValue = controller.formatter.format(iIntValue);
        // Remembered so the same interaction source instance feeds textColor on every pass; it has
        // no other use here.
        composerImpl.startReplaceableGroup(430754371);
        Object objF2 = composerImpl.rememberedValue();
        if (objF2 == empty) {
            objF2 = new SimpleInteractionSource();
            composerImpl.updateRememberedValue(objF2);
        }
        MutableInteractionSource interactionSource = (MutableInteractionSource) objF2;
        composerImpl.end(false);
        long contentColor;
        // Each branch runs in its own replaceable group, so switching between them keeps their
        // slots apart. Clickable uses AppColors.text; otherwise FieldColorDefaults' textColor is
        // queried with both flags false. The chosen colour also goes to the option list content.
        if (clickable) {
            composerImpl.startReplaceableGroup(430754456);
            contentColor = ((AppColors) composerImpl.consume(LocalAppColors.current)).text;
            composerImpl.end(false);
        } else {
            composerImpl.startReplaceableGroup(430754516);
            FieldColorDefaults colorDefaults = FieldColorDefaults.INSTANCE;
            contentColor = ((ColorValue) FieldColorDefaults.colors(0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, composerImpl, 2097151)
                    .textColor(false, false, interactionSource, composerImpl, 438).getValue()).value;
            composerImpl.end(false);
        }
        BiasPosition alignment = androidx.compose.ui.b_2.a;
        Modifier wrapped = androidx.compose.foundation.layout.i0_2.t(baseModifier, alignment);
        CompositionLocalKey colorsLocal = LocalAppColors.current;
        // Outer container background comes from AppColors.background with
        // BackgroundShapes.DEFAULT, and the caller's modifier is chained after it with then.
        long background = ((AppColors) composerImpl.consume(colorsLocal)).background;
        ShapeSpec shape = BackgroundShapes.DEFAULT;
        Modifier modifierI = androidx.compose.foundation.a_2.e(wrapped, background, shape).then(selectorModifier);
        // Opens the outer layout node: a measure policy from the shared alignment, a node created
        // on first insertion or reused later, then its policy and composition locals are set.
        composerImpl.startReplaceableGroup(733328855);
        MeasurePolicy boxPolicy = androidx.compose.foundation.layout.p_2.c(alignment, false, composerImpl);
        composerImpl.startReplaceableGroup(-1323940314);
        int keyHash = composerImpl.compoundKeyHash;
        PersistentCompositionLocalMap localMap = composerImpl.currentCompositionLocalMap();
        ComposeUiNode.Companion.getClass();
        NodeFactory constructor = NodeOps.CONSTRUCTOR;
        ContentLambda content = androidx.compose.ui.layout.a_2.i(modifierI);
        Applier applier = composerImpl.applier;
        if (!(applier instanceof Applier)) {
            ComposeErrors.invalidApplier();
            throw null;
        }
        composerImpl.startReusableNode();
        if (composerImpl.inserting) {
            composerImpl.createNode(constructor);
        } else {
            composerImpl.useNode();
        }
        NodeSetter setMeasurePolicy = NodeOps.SET_MEASURE_POLICY;
        NodeUpdater.set(composerImpl, boxPolicy, setMeasurePolicy);
        NodeSetter setLocals = NodeOps.SET_LOCALS;
        NodeUpdater.set(composerImpl, localMap, setLocals);
        NodeSetter setKeyHash = NodeOps.SET_KEY_HASH;
        // The key hash is written only when the node is new or the remembered hash differs, so an
        // unchanged node is not rewritten.
        if (composerImpl.inserting || !ComposeUtils.nullSafeEquals(composerImpl.rememberedValue(), keyHash)) {
            LayoutGroups.updateKeyHash(keyHash, composerImpl, keyHash, setKeyHash);
        }
        LayoutGroups.invokeContent(0, content, new ComposeNodeHelper(composerImpl), composerImpl, 2058660585);
        // SelectorFocus.REQUESTER starts the inner chain, and the description string, the
        // clickable flag and the remembered action are passed with it in one call. With clickable
        // false, the action is still supplied alongside the false flag.
        Modifier focused = androidx.compose.ui.focus.a_2.i(SelectorFocus.REQUESTER);
        String description = StringResources.getString(2131886676, composerImpl);
        // Action on the open flag, built with argument 8 and remembered once, so the same
        // Function0 instance is supplied on every pass.
        composerImpl.startReplaceableGroup(-1676705840);
        Object objF3 = composerImpl.rememberedValue();
        if (objF3 == empty) {
            objF3 = new BooleanStateAction(mutableState, 8);
            composerImpl.updateRememberedValue(objF3);
        }
        Function0 toggleAction = (Function0) objF3;
        composerImpl.end(false);
        Modifier clickableModifier = androidx.compose.foundation.a_2.j(focused, clickable, description, toggleAction, 4);
        // Inner node repeats the outer pattern with its own key hash and locals, sharing the
        // constructor and setters fetched above.
        composerImpl.startReplaceableGroup(733328855);
        MeasurePolicy innerPolicy = androidx.compose.foundation.layout.p_2.c(alignment, false, composerImpl);
        composerImpl.startReplaceableGroup(-1323940314);
        int keyHash2 = composerImpl.compoundKeyHash;
        PersistentCompositionLocalMap localMap2 = composerImpl.currentCompositionLocalMap();
        ContentLambda content2 = androidx.compose.ui.layout.a_2.i(clickableModifier);
        if (!(applier instanceof Applier)) {
            ComposeErrors.invalidApplier();
            throw null;
        }
        composerImpl.startReusableNode();
        if (composerImpl.inserting) {
            composerImpl.createNode(constructor);
        } else {
            composerImpl.useNode();
        }
        NodeUpdater.set(composerImpl, innerPolicy, setMeasurePolicy);
        NodeUpdater.set(composerImpl, localMap2, setLocals);
        if (composerImpl.inserting || !ComposeUtils.nullSafeEquals(composerImpl.rememberedValue(), keyHash2)) {
            LayoutGroups.updateKeyHash(keyHash2, composerImpl, keyHash2, setKeyHash);
        }
        LayoutGroups.invokeContent(0, content2, new ComposeNodeHelper(composerImpl), composerImpl, 2058660585);
        // compact picks the single-row label without the label resource; otherwise SelectorContent
        // shows label and value. Only asMergable's change bits are forwarded. changed & 0x1c00
        // keeps bits 10-12, which is also showArrow's slot in SelectorLabel. For SelectorContent,
        // a shift by 6 moves them to bits 16-18 (0x70000), its showArrow slot. Other slots stay
        // zero, so the callee compares those arguments itself.
        if (controller.compact) {
            composerImpl.startReplaceableGroup(1960511689);
            SelectorLabel(displayValue, contentColor, singleOption, asMergable, composerImpl, changed & 0x1c00);
        } else {
            composerImpl.startReplaceableGroup(1960512020);
            SelectorContent((Integer) labelState.getValue(), clickable, displayValue, contentColor, singleOption, asMergable, composerImpl, changed << 6 & 0x70000);
        }
        composerImpl.end(false);
        // Ends the inner clickable node before the option list is emitted, so the list is not one
        // of its children.
        LayoutGroups.endNode(composerImpl, false, true, false, false);
        // Read during composition, so a change to the flag reruns this call and shows or hides the
        // list.
        boolean expanded = (Boolean) mutableState.getValue();
        // Second action on the same flag, built with argument 9, remembered once and handed to the
        // list together with expanded.
        composerImpl.startReplaceableGroup(-1676704913);
        Object objF4 = composerImpl.rememberedValue();
        if (objF4 == empty) {
            objF4 = new BooleanStateAction(mutableState, 9);
            composerImpl.updateRememberedValue(objF4);
        }
        Function0 dismissAction = (Function0) objF4;
        composerImpl.end(false);
        // Option list shown while expanded
        androidx.camera.core.impl.utils.executor.g_2.c(expanded, dismissAction,
                androidx.compose.foundation.layout.i0_2.k(androidx.compose.foundation.layout.i0_2.q(androidx.compose.foundation.a_2.e(baseModifier,
                ((AppColors) composerImpl.consume(colorsLocal)).background, shape), width), 0.0F, height * 8.9F, 7), 0L, null, null,
                StringResources.rememberLambda(composerImpl, 1362403838, new SelectorDialogContent(options, contentColor, indexState, controller, mutableState)),
                composerImpl, 1572912, 56);
        // These four ends must balance the starts made for the outer container; dropping or
        // reordering one leaves the composer's groups unbalanced.
        composerImpl.end(false);
        composerImpl.end(true);
        composerImpl.end(false);
        composerImpl.end(false);
        // When a scope exists, it gets a SelectorRecompose holding the arguments. selectorModifier
        // is passed rather than the raw modifier, together with the original changed and defaults
        // masks.
        androidx.compose.runtime.e_2 scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.d = new SelectorRecompose(controller, enabled, selectorModifier, asMergable, changed, defaults);
        }
    }

    /**
     * Draws one option row: displayValue in the given colour, or in the accent colour with
     * emphasized weight and a check icon when selected. Defaults bits 1, 2, 4 and 8 mark
     * displayValue, selected, color and onClick as omitted, and an omitted onClick becomes
     * NoOpAction.INSTANCE. The row reacts to clicks through a remembered ClickAction.
     */
    public static final void SelectorValue(String displayValue, boolean selected, long color, Function0 onClick, Composer composer, int changed, int defaults) {
        ComposeUtils.checkParameterNotNull(displayValue, "displayValue");
        ComposerCore composerImpl = composer.p(30068389);
        // Builds dirty with one 3-bit slot per argument (masks 14, 112, 896, 7168). An omitted
        // argument sets 6, 48, 384 or 3072. A slot the caller left zero gets the upper value (4,
        // 32, 256, 2048) when the composer sees a change, else the lower one (2, 16, 128, 1024),
        // and a slot the caller set is kept.
        int dirty;
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (composerImpl.changed(displayValue) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= composerImpl.changed(selected) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= composerImpl.changed(color) ? 256 : 128;
        }
        int clickDefault = defaults & 8;
        Function0 clickAction;
        if (clickDefault != 0) {
            dirty |= 3072;
            clickAction = onClick;
        } else if ((changed & 7168) == 0) {
            clickAction = onClick;
            dirty |= composerImpl.changedInstance(onClick) ? 2048 : 1024;
        } else {
            clickAction = onClick;
        }
        // Skips only when the masked dirty equals 1170 = 2 + 16 + 128 + 1024, the four unchanged
        // values, and skipping is allowed. For example, a new displayValue puts 4 in its slot, the
        // masked sum drops below 1170, and the body runs.
        if ((dirty & 5851) == 1170 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            // The default is applied only when the body runs; on the skip path clickAction stays
            // onClick, and the recompose object carries defaults so the default is applied again.
            if (clickDefault != 0) {
                clickAction = NoOpAction.INSTANCE;
            }
            androidx.compose.ui.e_2 verticalAlignment = androidx.compose.ui.b_2.j;
            androidx.compose.foundation.layout.g_2 arrangement = androidx.compose.foundation.layout.j_2.a;
            androidx.compose.ui.k_2 baseModifier = androidx.compose.ui.k_2.X;
            Modifier rowModifier = androidx.compose.foundation.layout.i0_2.k(androidx.compose.foundation.layout.i0_2.d(baseModifier,
                    1.0F), height, 0.0F, 13);
            composerImpl.startReplaceableGroup(-1766960383);
            // ClickAction is rebuilt when onClick's slot reads 2048 (a new instance) or nothing is
            // stored yet; a defaulted slot of 3072 keeps the stored wrapper.
            boolean clickChanged = (dirty & 7168) == 2048;
            Object objF = composerImpl.rememberedValue();
            if (clickChanged || objF == EmptyMarker.EMPTY) {
                objF = new ClickAction(clickAction, 0);
                composerImpl.updateRememberedValue(objF);
            }
            Function0 rememberedClick = (Function0) objF;
            composerImpl.end(false);
            Modifier clickModifier = androidx.compose.foundation.a_2.j(rowModifier, false, null, rememberedClick, 7);
            composerImpl.startReplaceableGroup(693286680);
            MeasurePolicy rowPolicy = androidx.compose.foundation.layout.g0_2.a(arrangement, verticalAlignment, composerImpl);
            composerImpl.startReplaceableGroup(-1323940314);
            int keyHash = composerImpl.compoundKeyHash;
            PersistentCompositionLocalMap localMap = composerImpl.currentCompositionLocalMap();
            ComposeUiNode.Companion.getClass();
            NodeFactory constructor = NodeOps.CONSTRUCTOR;
            ContentLambda content = androidx.compose.ui.layout.a_2.i(clickModifier);
            if (!(composerImpl.applier instanceof Applier)) {
                ComposeErrors.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, rowPolicy, NodeOps.SET_MEASURE_POLICY);
            NodeUpdater.set(composerImpl, localMap, NodeOps.SET_LOCALS);
            NodeSetter setKeyHash = NodeOps.SET_KEY_HASH;
            if (composerImpl.inserting || !ComposeUtils.nullSafeEquals(composerImpl.rememberedValue(), keyHash)) {
                LayoutGroups.updateKeyHash(keyHash, composerImpl, keyHash, setKeyHash);
            }
            LayoutGroups.invokeContent(0, content, new ComposeNodeHelper(composerImpl), composerImpl, 2058660585);
            Modifier textModifier = androidx.compose.foundation.layout.i0_2.d(androidx.compose.foundation.layout.b_2.u(baseModifier,
                    13, 0.0F, 0.0F, 0.0F, 14), 0.8F);
            composerImpl.startReplaceableGroup(1561637232);
            // Read inside its own replaceable group: selected rows take LocalDimens' accent
            // colour, and unselected rows take the colour argument.
            long textColor = selected ? ((Dimens) composerImpl.consume(LocalDimens.current)).accentColor() : color;
            composerImpl.end(false);
            // Only displayValue's slot (dirty & 14) is forwarded to the text call, unshifted
            // because it is the first argument in both.
            SnackbarUtils.text(displayValue, textModifier, textColor, 0L, null, selected ? FontWeights.EMPHASIZED : FontWeights.REGULAR, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, composerImpl, dirty & 14 | 48, 0, 131032);
            composerImpl.startReplaceableGroup(-1766959754);
            // The check icon exists only for the selected row, so toggling selection inserts or
            // removes it inside this group.
            if (selected) {
                IconViews.vectorIcon(CheckIcon.get(), androidx.compose.foundation.layout.i0_2.f(baseModifier, 24), ((Dimens) composerImpl.consume(LocalDimens.current)).accentColor(),
                        composerImpl, 432);
            }
            LayoutGroups.endNode(composerImpl, false, false, true, false);
            composerImpl.end(false);
        }
        // SelectorValueRecompose receives clickAction, which is NoOpAction.INSTANCE only when the
        // body ran with onClick omitted.
        androidx.compose.runtime.e_2 scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.d = new SelectorValueRecompose(displayValue, selected, color, clickAction, changed, defaults);
        }
    }

    /**
     * Full layout: an outer row holds a column with the optional label and a value row, then an
     * icon column tinted with color when showArrow is true and singleOption is false. A null
     * labelRes leaves the label out, and enabled is used only by DialogsKt.labelText.
     */
    public static final void SelectorContent(Integer labelRes, boolean enabled, String displayValue, long color, boolean singleOption, boolean showArrow, Composer composer, int changed) {
        ComposerCore composerImpl = composer.p(1222675217);
        // Six 3-bit slots, from labelRes at mask 14 to showArrow at 458752. There is no defaults
        // mask, so every argument is supplied by the caller.
        int dirty = changed;
        if ((changed & 14) == 0) {
            dirty |= composerImpl.changed(labelRes) ? 4 : 2;
        }
        if ((changed & 112) == 0) {
            dirty |= composerImpl.changed(enabled) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            dirty |= composerImpl.changed(displayValue) ? 256 : 128;
        }
        if ((changed & 7168) == 0) {
            dirty |= composerImpl.changed(color) ? 2048 : 1024;
        }
        if ((changed & 57344) == 0) {
            dirty |= composerImpl.changed(singleOption) ? 16384 : 8192;
        }
        if ((458752 & changed) == 0) {
            dirty |= composerImpl.changed(showArrow) ? 131072 : 65536;
        }
        // 74898 = 2 + 16 + 128 + 1024 + 8192 + 65536, the sum of all six unchanged values; only
        // then, with skipping allowed, is the body bypassed.
        if ((374491 & dirty) == 74898 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        }
        else {
            androidx.compose.ui.k_2 baseModifier = androidx.compose.ui.k_2.X;
            Modifier rowModifier = androidx.compose.foundation.layout.i0_2.d(baseModifier, 1.0F);
            composerImpl.startReplaceableGroup(693286680);
            androidx.compose.foundation.layout.g_2 arrangement = androidx.compose.foundation.layout.j_2.a;
            MeasurePolicy rowPolicy = androidx.compose.foundation.layout.g0_2.a(arrangement, androidx.compose.ui.b_2.i, composerImpl);
            composerImpl.startReplaceableGroup(-1323940314);
            int keyHash = composerImpl.compoundKeyHash;
            PersistentCompositionLocalMap localMap = composerImpl.currentCompositionLocalMap();
            ComposeUiNode.Companion.getClass();
            NodeFactory constructor = NodeOps.CONSTRUCTOR;
            ContentLambda content = androidx.compose.ui.layout.a_2.i(rowModifier);
            Applier applier = composerImpl.applier;
            if (!(applier instanceof Applier)) {
                ComposeErrors.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            }
            else {
                composerImpl.useNode();
            }
            NodeSetter setMeasurePolicy = NodeOps.SET_MEASURE_POLICY;
            NodeUpdater.set(composerImpl, rowPolicy, setMeasurePolicy);
            NodeSetter setLocals = NodeOps.SET_LOCALS;
            NodeUpdater.set(composerImpl, localMap, setLocals);
            NodeSetter setKeyHash = NodeOps.SET_KEY_HASH;
            if (composerImpl.inserting || !ComposeUtils.nullSafeEquals(composerImpl.rememberedValue(), keyHash)) {
                LayoutGroups.updateKeyHash(keyHash, composerImpl, keyHash, setKeyHash);
            }
            LayoutGroups.invokeContent(0, content, new ComposeNodeHelper(composerImpl), composerImpl, 2058660585);
            // Column nested in the row; it uses the same applier, constructor and setters as the
            // row.
            Modifier columnModifier = androidx.compose.foundation.layout.b_2.u(baseModifier, 16, 4, 0.0F, 8, 4);
            composerImpl.startReplaceableGroup(-483455358);
            androidx.compose.foundation.layout.e_2 verticalArrangement = androidx.compose.foundation.layout.j_2.c;
            androidx.compose.ui.d_2 horizontalAlignment = androidx.compose.ui.b_2.l;
            MeasurePolicy columnPolicy = androidx.compose.foundation.layout.w_2.a(verticalArrangement, horizontalAlignment, composerImpl);
            composerImpl.startReplaceableGroup(-1323940314);
            int keyHash2 = composerImpl.compoundKeyHash;
            PersistentCompositionLocalMap localMap2 = composerImpl.currentCompositionLocalMap();
            ContentLambda content2 = androidx.compose.ui.layout.a_2.i(columnModifier);
            if (!(applier instanceof Applier)) {
                ComposeErrors.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            }
            else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, columnPolicy, setMeasurePolicy);
            NodeUpdater.set(composerImpl, localMap2, setLocals);
            if (composerImpl.inserting || !ComposeUtils.nullSafeEquals(composerImpl.rememberedValue(), keyHash2)) {
                LayoutGroups.updateKeyHash(keyHash2, composerImpl, keyHash2, setKeyHash);
            }
            LayoutGroups.invokeContent(0, content2, new ComposeNodeHelper(composerImpl), composerImpl, 2058660585);
            composerImpl.startReplaceableGroup(1666507206);
            // The label appears only for a non-null resource. enabled's slot moves from bits 4-6
            // to 7-9 (dirty << 3 & 896) to match labelText's third argument.
            if (labelRes != null) {
                DialogsKt.labelText(StringResources.getString(labelRes.intValue(), composerImpl), null, enabled, composerImpl, dirty << 3 & 896, 2);
            }
            composerImpl.end(false);
            // Value row nested in the column, holding only the display text.
            Modifier valueModifier = androidx.compose.foundation.layout.i0_2.d(baseModifier, 0.9F);
            androidx.compose.ui.e_2 centerVertically = androidx.compose.ui.b_2.k;
            composerImpl.startReplaceableGroup(693286680);
            MeasurePolicy valuePolicy = androidx.compose.foundation.layout.g0_2.a(arrangement, centerVertically, composerImpl);
            composerImpl.startReplaceableGroup(-1323940314);
            int keyHash3 = composerImpl.compoundKeyHash;
            PersistentCompositionLocalMap localMap3 = composerImpl.currentCompositionLocalMap();
            ContentLambda content3 = androidx.compose.ui.layout.a_2.i(valueModifier);
            if (!(applier instanceof Applier)) {
                ComposeErrors.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            }
            else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, valuePolicy, setMeasurePolicy);
            NodeUpdater.set(composerImpl, localMap3, setLocals);
            if (composerImpl.inserting || !ComposeUtils.nullSafeEquals(composerImpl.rememberedValue(), keyHash3)) {
                LayoutGroups.updateKeyHash(keyHash3, composerImpl, keyHash3, setKeyHash);
            }
            LayoutGroups.invokeContent(0, content3, new ComposeNodeHelper(composerImpl), composerImpl, 2058660585);
            // Slots are realigned for the text call: displayValue moves from bits 7-9 to 1-3 (>> 6
            // & 14), and color from bits 10-12 to 7-9 (>> 3 & 896).
            SnackbarUtils.text(displayValue, null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl,
                    dirty >> 6 & 14 | dirty >> 3 & 896, 0, 131066);
            // Two ends in order, first the value row and then the column; swapping or dropping one
            // would put the icon column under the wrong parent.
            LayoutGroups.endNode(composerImpl, false, true, false, false);
            LayoutGroups.endNode(composerImpl, false, true, false, false);
            composerImpl.startReplaceableGroup(-68054137);
            // The icon column appears only for an unlocked list with showArrow set; for example, a
            // single locked option hides it even when Selector forwarded asMergable as true.
            if (!singleOption && showArrow) {
                VerticalAlignElement element = new VerticalAlignElement();
                composerImpl.startReplaceableGroup(-483455358);
                MeasurePolicy arrowPolicy = androidx.compose.foundation.layout.w_2.a(verticalArrangement, horizontalAlignment, composerImpl);
                composerImpl.startReplaceableGroup(-1323940314);
                int keyHash4 = composerImpl.compoundKeyHash;
                PersistentCompositionLocalMap localMap4 = composerImpl.currentCompositionLocalMap();
                ContentLambda content4 = androidx.compose.ui.layout.a_2.i(element);
                if (!(applier instanceof Applier)) {
                    ComposeErrors.invalidApplier();
                    throw null;
                }
                composerImpl.startReusableNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor);
                }
                else {
                    composerImpl.useNode();
                }
                NodeUpdater.set(composerImpl, arrowPolicy, setMeasurePolicy);
                NodeUpdater.set(composerImpl, localMap4, setLocals);
                if (composerImpl.inserting || !ComposeUtils.nullSafeEquals(composerImpl.rememberedValue(), keyHash4)) {
                    LayoutGroups.updateKeyHash(keyHash4, composerImpl, keyHash4, setKeyHash);
                }
                LayoutGroups.invokeContent(0, content4, new ComposeNodeHelper(composerImpl), composerImpl, 2058660585);
                // color's slot stays at bits 10-12, which is painterIcon's fourth argument, so
                // dirty & 7168 passes through unshifted.
                IconViews.painterIcon(DownloadIcons.painter(2131231126, composerImpl), null, androidx.compose.foundation.layout.i0_2.f(baseModifier, 24), color, composerImpl,
                        dirty & 7168 | 440, 0);
                LayoutGroups.endNode(composerImpl, false, true, false, false);
            }
            // Ends the outer row opened at the start of the body.
            LayoutGroups.endNode(composerImpl, false, false, true, false);
            composerImpl.end(false);
        }
        androidx.compose.runtime.e_2 scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // ComposableCallback receives the caller's changed mask, not the computed dirty.
            scope.d = new ComposableCallback(labelRes, enabled, displayValue, color, singleOption, showArrow, changed);
        }
    }

    /**
     * Compact single row: the display text in color and, when singleOption is false and showArrow
     * is true, an icon tinted with AppColors.iconTint rather than color. Unlike SelectorContent,
     * it has no label and no inner column.
     */
    public static final void SelectorLabel(String displayValue, long color, boolean singleOption, boolean showArrow, Composer composer, int changed) {
        ComposerCore composerImpl = composer.p(1262178129);
        int dirty = changed;
        if ((changed & 14) == 0) {
            dirty |= composerImpl.changed(displayValue) ? 4 : 2;
        }
        if ((changed & 112) == 0) {
            dirty |= composerImpl.changed(color) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            dirty |= composerImpl.changed(singleOption) ? 256 : 128;
        }
        if ((changed & 7168) == 0) {
            dirty |= composerImpl.changed(showArrow) ? 2048 : 1024;
        }
        // Same rule as SelectorValue: 1170 is the sum of the four unchanged slot values, and only
        // that result with skipping allowed bypasses the body.
        if ((dirty & 5851) == 1170 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        }
        else {
            androidx.compose.ui.e_2 verticalAlignment = androidx.compose.ui.b_2.j;
            composerImpl.startReplaceableGroup(693286680);
            androidx.compose.ui.k_2 baseModifier = androidx.compose.ui.k_2.X;
            MeasurePolicy rowPolicy = androidx.compose.foundation.layout.g0_2.a(androidx.compose.foundation.layout.j_2.a,
                    verticalAlignment, composerImpl);
            composerImpl.startReplaceableGroup(-1323940314);
            int keyHash = composerImpl.compoundKeyHash;
            PersistentCompositionLocalMap localMap = composerImpl.currentCompositionLocalMap();
            ComposeUiNode.Companion.getClass();
            NodeFactory constructor = NodeOps.CONSTRUCTOR;
            ContentLambda content = androidx.compose.ui.layout.a_2.i(baseModifier);
            if (!(composerImpl.applier instanceof Applier)) {
                ComposeErrors.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            }
            else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, rowPolicy, NodeOps.SET_MEASURE_POLICY);
            NodeUpdater.set(composerImpl, localMap, NodeOps.SET_LOCALS);
            NodeSetter setKeyHash = NodeOps.SET_KEY_HASH;
            if (composerImpl.inserting || !ComposeUtils.nullSafeEquals(composerImpl.rememberedValue(), keyHash)) {
                LayoutGroups.updateKeyHash(keyHash, composerImpl, keyHash, setKeyHash);
            }
            LayoutGroups.invokeContent(0, content, new ComposeNodeHelper(composerImpl), composerImpl, 2058660585);
            // displayValue's slot passes through unshifted, and color moves from bits 4-6 to 7-9
            // for the text call's third argument.
            SnackbarUtils.text(displayValue, null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl,
                    dirty & 14 | dirty << 3 & 896, 0, 131066);
            composerImpl.startReplaceableGroup(1801735191);
            // The icon depends only on singleOption and showArrow, so a disabled selector with
            // several options still shows it, in iconTint.
            if (!singleOption && showArrow) {
                IconViews.painterIcon(DownloadIcons.painter(2131231126, composerImpl), null, androidx.compose.foundation.layout.i0_2.f(baseModifier, 24),
                        ((AppColors) composerImpl.consume(LocalAppColors.current)).iconTint, composerImpl, 440, 0);
            }
            LayoutGroups.endNode(composerImpl, false, false, true, false);
            composerImpl.end(false);
        }
        // When a scope exists, SelectorLabelRecompose keeps the four arguments and the caller's
        // changed mask.
        androidx.compose.runtime.e_2 scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.d = new SelectorLabelRecompose(displayValue, color, singleOption, showArrow, changed);
        }
    }
}
