/*
 * A three-argument composable block with two modes chosen by id. With id 0 it is sheet content for
 * a ModalBottomSheetLayout: under a ColumnScope receiver it emits one layout node, tagged
 * "BottomSheetContentTestTag", whose children come from content. With any other id the receiver is
 * a String, checked only for null, and content is invoked directly with no wrapping node. In both
 * modes content receives the same Composer and the flag value 0, and the call returns Unit.
 */
package app.payment.ui;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import app.checks.ComposeUtils;
import app.composable.ComposableBlock;
import app.compose.GroupHelpers;
import app.compose.NodeHelpers;
import app.runtime.ComposeErrors;
import app.runtime.LambdaBase;
import app.tasks2.LayoutKey;
import app.tasks2.LayoutNodeKey;
import app.tasks2.NodeUpdates;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class BottomSheetContent extends LambdaBase implements Function3 {
    public final Function2 content;
    public final int id;

    public BottomSheetContent(Function2 content, int i) {
        super(3);
        this.id = i;
        this.content = content;
    }

    @Override
    public final Object call(Object value, Object argument1, Object argument2) {
        Unit unit = Unit.INSTANCE;
        // Boxed 0, reused as the flags handed to content and as an argument to
        // GroupHelpers.beginContent.
        Integer valueOf = 0;
        int i = this.id;
        Function2 function2 = this.content;
        switch (i) {
            case 0:
                ColumnScope columnScope = (ColumnScope) value;
                Composer composer = (Composer) argument1;
                int intValue = ((Number) argument2).intValue();
                ComposeUtils.checkParameterNotNull(columnScope, "$this$ModalBottomSheetLayout");
                // Emission is skipped only when flags & 81 equals 16 and composer.s() is true.
                // Flags 16 can skip, but 17 (17 & 81 = 17) always composes. The skip path calls
                // only composer.w().
                if (!((intValue & 81) == 16 && composer.s())) {
                    // The test tag is attached to k_2.X through NodeHelpers.withTag, so tests can
                    // find the node by that string.
                    Modifier modifier = NodeHelpers.withTag(androidx.compose.ui.k_2.X, "BottomSheetContentTestTag");
                    composer.e(733328855);
                    MeasurePolicy policy = androidx.compose.foundation.layout.p_2.c(androidx.compose.ui.b_2.a, false, composer);
                    composer.e(-1323940314);
                    int keyHash = composer.C();
                    PersistentCompositionLocalMap map = composer.y();
                    ComposeUiNode.L.getClass();
                    LayoutNodeKey factory = NodeUpdates.factory;
                    ComposableBlock materializer = androidx.compose.ui.layout.a_2.i(modifier);
                    // If the applier check fails, invalidApplier runs and throw null ends the
                    // path, so no node is built.
                    if (!(composer.t() instanceof Applier)) {
                        ComposeErrors.invalidApplier();
                        throw null;
                    }
                    composer.r();
                    // composer.m() chooses between creating the node from NodeUpdates.factory
                    // through u and calling z instead.
                    if (composer.m()) {
                        composer.u(factory);
                    } else {
                        composer.z();
                    }
                    NodeHelpers.update(composer, policy, NodeUpdates.setMeasurePolicy);
                    NodeHelpers.update(composer, map, NodeUpdates.setLocalMap);
                    LayoutKey setKeyHash = NodeUpdates.setKeyHash;
                    // The key hash is written when m() is true or when f() returns a value not
                    // equal to keyHash; otherwise the stored value is left alone.
                    if (composer.m() || !ComposeUtils.nullSafeEquals(composer.f(), keyHash)) {
                        GroupHelpers.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
                    }
                    GroupHelpers.beginContent(composer, materializer, composer, valueOf, 2058660585);
                    function2.invoke(composer, valueOf);
                    composer.F();
                    composer.G();
                    composer.F();
                    composer.F();
                    break;
                }
                composer.w();
                break;
            default:
                String str = (String) value;
                Composer composer2 = (Composer) argument1;
                int intValue2 = ((Number) argument2).intValue();
                ComposeUtils.checkParameterNotNull(str, "it");
                // Same 81/16 skip test as the id 0 branch, applied here to the String receiver's
                // flags.
                if (!((intValue2 & 81) == 16 && composer2.s())) {
                    function2.invoke(composer2, valueOf);
                    break;
                }
                composer2.w();
                break;
        }
        return unit;
    }
}
