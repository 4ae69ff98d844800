/*
 * Composes the empty-list placeholder of a lazy list. When the List held by the State inside
 * viewState has no elements, it emits a full-width column 120 high with its content centred
 * vertically. The column holds one line of 14sp text from R.string.no_invitations, coloured by
 * ShareComposeAdapters.gray() and centred horizontally. When the list has any element, it emits
 * nothing. The lazy list calls it as a three-argument function with the item scope, the Composer
 * and the change flags, and every node is built directly through Composer group and node calls.
 */
package app.feedback;

import com.evrevia.ai.felotranslator.R;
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
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.unit.TextUnitKt;

import java.util.List;

import kotlin.jvm.functions.Function3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.checks.ComposeUtils;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class EmptyStateItem extends Lambda implements Function3 {
    /**
     * Its element must be a State whose value is a List. Reading that value during composition
     * makes Compose re-run this item when the State changes, so the placeholder appears and
     * disappears with the list.
     */
    public final ObjectRef viewState;

    public EmptyStateItem(ObjectRef flowRef) {
        super(3);
        this.viewState = flowRef;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        LazyItemScope scope = (LazyItemScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        ComposeUtils.checkParameterNotNull(scope, "$this$item");
        // When the flags masked by 0x51 equal 16 and skipping is allowed, the previous output is
        // kept and neither the list nor the composer groups below are touched.
        if ((changed & 0x51) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else if (((List) ((State) this.viewState.element).getValue()).isEmpty()) {
            Modifier modifier = ShareComposeAdapters.height(
                    SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), 120);
            Arrangement.Vertical verticalArrangement = Arrangement.INSTANCE.getCenter();
            // Groups opened from here are closed at the end. Opens and the closes must stay paired.
            composer.startReplaceableGroup(-483455358);
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(verticalArrangement,
                    Alignment.Companion.getStart(), composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int compoundKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap compositionLocalMap = composer.getCurrentCompositionLocalMap();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            Function3 materializerOf = LayoutKt.modifierMaterializerOf(modifier);
            // Layout nodes can only be emitted through an Applier; otherwise invalidApplier is
            // called and the throw ends the call.
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // On first composition a new layout node is created with the constructor; on later
            // passes the node already at this position is reused.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ShareComposeAdapters.set(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ShareComposeAdapters.set(composer, compositionLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 keyHashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is remembered in the slot table and pushed to the node only when
            // inserting or when it differs from the remembered one; for example, remembered 42
            // with current 42 skips the apply.
            if (composer.getInserting() || !ComposeUtils.nullSafeEquals(composer.rememberedValue(), Integer.valueOf(compoundKeyHash))) {
                composer.updateRememberedValue(Integer.valueOf(compoundKeyHash));
                composer.apply(Integer.valueOf(compoundKeyHash), keyHashSetter);
            }
            // The modifier (full width, height 120) is applied to the node before the content
            // group is opened.
            ShareComposeAdapters.materialize(materializerOf, composer, 0);
            composer.startReplaceableGroup(2058660585);
            String text = StringResources_androidKt.stringResource(R.string.no_invitations, composer, 0);
            long fontSize = TextUnitKt.getSp(14);
            long color = ShareComposeAdapters.gray();
            Alignment.Horizontal alignment = Alignment.Companion.getCenterHorizontally();
            // ColumnScopeInstance.align centres this text even though the column places its
            // children at the start.
            ShareComposeAdapters.text(text, ColumnScopeInstance.INSTANCE.align(Modifier.Companion, alignment), color, fontSize, null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131056);
            // Closes the content group, the column node, and the two groups opened before it.
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
        }
        return Unit.INSTANCE;
    }
}
