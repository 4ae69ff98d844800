package app.feedback;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.ObjectRef;
import app.checks.ComposeUtils;
import kotlin.Unit;

import com.evrevia.ai.felotranslator.ui.viewmodels.ShareViewModel;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/**
 * Builds the invitation list in order: header content, then the empty-state item, then one row per
 * record.
 */
public final class ShareListContent extends Lambda implements Function1 {
    public final ObjectRef stateHolder;
    public final ShareViewModel model;
    public final State listState;

    public ShareListContent(ObjectRef ref, ShareViewModel shareViewModel, State state) {
        super(1);
        this.stateHolder = ref;
        this.model = shareViewModel;
        this.listState = state;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        LazyListScope lazyListScope = (LazyListScope) obj;
        ComposeUtils.checkParameterNotNull(lazyListScope, "$this$LazyColumn");
        ObjectRef ref = this.stateHolder;
        StickyHeaderContent stickyHeaderContent = new StickyHeaderContent(ref);
        // The header content takes no index; it is handed on as the library's own index-less form does.
        Function4<LazyItemScope, Integer, Composer, Integer, Unit> stickyHeaderRow =
                (scope, index, composer, changed) -> (Unit) stickyHeaderContent.invoke(scope, composer, changed & 14);
        lazyListScope.stickyHeader(null, null, (Function4) ComposableLambdaKt.composableLambdaInstance(-565452369, true, stickyHeaderRow));
        EmptyStateItem emptyStateItem = new EmptyStateItem(ref);
        lazyListScope.item(null, null, (Function3) ComposableLambdaKt.composableLambdaInstance(-1506990702, true, emptyStateItem));
        // The records are read once per call. The same snapshot feeds the row count, the content
        // type lambda and the row content, so they cannot disagree.
        List list = (List) ((State) ref.element).getValue();
        int size = list.size();
        // Every row has the same (null) content type.
        Function1<Integer, Object> contentType = index -> null;
        InvitationRecordItem invitationRecordItem = new InvitationRecordItem(list, this.model, ref, this.listState);
        lazyListScope.items(size, null, contentType, (Function4) ComposableLambdaKt.composableLambdaInstance(-1091073711, true, invitationRecordItem));
        return Unit.INSTANCE;
    }
}
