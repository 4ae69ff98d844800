package app.feedback;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import app.base.FlowRef;
import kotlin.jvm.internal.Lambda;
import app.checks.ComposeUtils;
import app.graphics.Shapes;
import kotlin.Unit;
import app.theme.CustomColors;
import app.theme.ThemeHolder;
import app.ui.compose.Card;

import com.evrevia.ai.felotranslator.ui.viewmodels.ShareViewModel;

import kotlin.jvm.functions.Function3;

/**
 * Card body of the share screen that hosts the invitation list.
 */
public final class ShareCardContent extends Lambda implements Function3 {
    public final FlowRef stateHolder;
    public final ShareViewModel model;
    public final State cardState;

    public ShareCardContent(FlowRef ref, ShareViewModel shareViewModel, MutableState mutableState) {
        super(3);
        this.stateHolder = ref;
        this.model = shareViewModel;
        this.cardState = mutableState;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ColumnScope columnScope = (ColumnScope) obj;
        Composer composer = (Composer) obj2;
        // The third argument carries the composer's change flags, which the skip test below reads.
        int intValue = ((Number) obj3).intValue();
        ComposeUtils.checkParameterNotNull(columnScope, "$this$Card");
        // Skip when nothing changed and the composer allows skipping
        if ((intValue & 0x51) == 16 && composer.s()) {
            composer.w();
        } else {
            // A new ShareListContent is built on each run, with the same holder, model and state.
            // The list therefore reflects the records current at that moment.
            Card.LazyColumn(androidx.compose.foundation.layout.b_2.q(androidx.compose.foundation.a_2.e(androidx.compose.foundation.layout.i0_2.f(androidx.compose.foundation.layout.i0_2.d(androidx.compose.ui.k_2.X,
                    1.0F), 180), ((CustomColors) composer.l(ThemeHolder.theme)).inviteRecordCardColor, Shapes.defaultShape), 16), null, null, false, null, null, null,
                    false, new ShareListContent(this.stateHolder, this.model, this.cardState), composer, 0, 254);
        }
        return Unit.INSTANCE;
    }
}
