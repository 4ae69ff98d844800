/*
 * Composes the sticky header of a lazy list: a full-width column painted with the theme's
 * inviteRecordCardColor in a rectangle shape. The column holds a centred 17sp title from
 * R.string.invitation_records. Only while the Collection held by the State in viewState has
 * elements, it also holds a two-label row built from the referral_reward_invite_code_string and
 * days strings. The lazy list calls it with the item scope, the Composer and the change flags.
 * Because the State is read inside the body, the label row appears or vanishes as the collection
 * changes.
 */
package app.feedback;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;

import com.evrevia.ai.felotranslator.R;

import java.util.Collection;

import kotlin.jvm.functions.Function3;

import kotlin.Unit;
import androidx.compose.ui.unit.TextUnitKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.checks.ComposeUtils;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.ObjectRef;
import app.theme.ThemeHolder;

public final class StickyHeaderContent extends Lambda implements Function3 {
    /**
     * Its element must be a State whose value is a Collection; any other type makes the casts in
     * the body throw ClassCastException.
     */
    public final ObjectRef viewState;

    public StickyHeaderContent(ObjectRef viewState) {
        super(3);
        this.viewState = viewState;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        LazyItemScope scope = (LazyItemScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        ComposeUtils.checkParameterNotNull(scope, "$this$stickyHeader");
        // When the flags masked by 0x51 equal 16 and skipping is allowed, the previous header is
        // kept and the State is not read.
        if ((changed & 0x51) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier.Companion companion = Modifier.Companion;
            // The colour comes from the ThemeHolder.theme composition local, so the header follows
            // whatever theme is provided above it.
            Modifier background = ShareComposeAdapters.background(
                    SizeKt.fillMaxWidth(companion, 1.0f),
                    composer.consume(ThemeHolder.theme).inviteRecordCardColor, RectangleShapeKt.getRectangleShape());
            // Every group opened from here on is closed by the endReplaceableGroup/endNode calls at the end. Adding or
            // removing an open without its matching close corrupts the composition.
            composer.startReplaceableGroup(-483455358);
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(
                    Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int compoundKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            Function3 materializerOf = LayoutKt.modifierMaterializerOf(background);
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // A new layout node is created on first composition; later passes reuse the node
            // already at this position.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ShareComposeAdapters.set(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ShareComposeAdapters.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 keyHashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is pushed to the node only when inserting or when it differs from the
            // remembered value, so an unchanged hash costs no node update.
            if (composer.getInserting() || !ComposeUtils.nullSafeEquals(composer.rememberedValue(), Integer.valueOf(compoundKeyHash))) {
                composer.updateRememberedValue(Integer.valueOf(compoundKeyHash));
                composer.apply(Integer.valueOf(compoundKeyHash), keyHashSetter);
            }
            ShareComposeAdapters.materialize(materializerOf, composer, 0);
            composer.startReplaceableGroup(2058660585);
            long fontSize = TextUnitKt.getSp(17);
            ShareComposeAdapters.text(StringResources_androidKt.stringResource(R.string.invitation_records, composer, 0),
                    ColumnScopeInstance.INSTANCE.align(Modifier.Companion, Alignment.Companion.getCenterHorizontally()), 0L, fontSize, null, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131060);
            // The conditional row gets its own replaceable group, so the surrounding groups keep
            // the same shape whether the row is emitted or not.
            composer.startReplaceableGroup(-700446809);
            if (!((Collection) ((State) this.viewState.element).getValue()).isEmpty()) {
                // Passes true as the fourth argument, where the record rows pass false.
                ShareComposables.twoLabelRow(
                        StringResources_androidKt.stringResource(R.string.referral_reward_invite_code_string, composer, 0),
                        StringResources_androidKt.stringResource(R.string.days, composer, 0),
                        SizeKt.fillMaxWidth(companion, 1.0f), true, composer, 3456, 0);
            }
            // Closes the conditional group first, then the content group, the column node and the
            // two outer groups, in the reverse of the order they were opened.
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
        }
        return Unit.INSTANCE;
    }
}
