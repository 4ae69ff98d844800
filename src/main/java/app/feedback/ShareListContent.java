package app.feedback;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.State;

import app.base.FlowRef;
import kotlin.jvm.internal.Lambda;
import app.checks.ComposeUtils;
import app.compose.ComposableLambda;
import kotlin.Unit;

import animation.transition.ItemKeyLambda;

import com.evrevia.ai.felotranslator.ui.viewmodels.ShareViewModel;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Builds the invitation list in order: header content, then the empty-state item, then one row per
 * record.
 */
public final class ShareListContent extends Lambda implements Function1 {
    public final FlowRef stateHolder;
    public final ShareViewModel model;
    public final State listState;

    public ShareListContent(FlowRef ref, ShareViewModel shareViewModel, State state) {
        super(1);
        this.stateHolder = ref;
        this.model = shareViewModel;
        this.listState = state;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        LazyListScope lazyListScope = (LazyListScope) obj;
        ComposeUtils.checkParameterNotNull(lazyListScope, "$this$LazyColumn");
        FlowRef ref = this.stateHolder;
        StickyHeaderContent stickyHeaderContent = new StickyHeaderContent(ref);
        lazyListScope.d(null, null, new ComposableLambda(-565452369, stickyHeaderContent, true));
        EmptyStateItem emptyStateItem = new EmptyStateItem(ref);
        lazyListScope.a(null, null, new ComposableLambda(-1506990702, emptyStateItem, true));
        // The records are read once per call. The same snapshot feeds the row count, the key
        // lambda and the row content, so they cannot disagree.
        List list = (List) ((State) ref.element).getValue();
        int size = list.size();
        ItemKeyLambda itemKeyLambda = new ItemKeyLambda(11, list);
        InvitationRecordItem invitationRecordItem = new InvitationRecordItem(list, this.model, ref, this.listState);
        lazyListScope.b(size, null, itemKeyLambda, new ComposableLambda(-1091073711, invitationRecordItem, true));
        return Unit.INSTANCE;
    }
}
