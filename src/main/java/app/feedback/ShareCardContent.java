package app.feedback;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.ObjectRef;
import app.checks.ComposeUtils;
import kotlin.Unit;
import app.theme.ThemeHolder;

import com.evrevia.ai.felotranslator.ui.viewmodels.ShareViewModel;

import kotlin.jvm.functions.Function3;

/**
 * Card body of the share screen that hosts the invitation list.
 */
public final class ShareCardContent extends Lambda implements Function3 {
    public final ObjectRef stateHolder;
    public final ShareViewModel model;
    public final State cardState;

    public ShareCardContent(ObjectRef ref, ShareViewModel shareViewModel, State mutableState) {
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
        if ((intValue & 0x51) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // A new ShareListContent is built on each run, with the same holder, model and state.
            // The list therefore reflects the records current at that moment.
            // A fixed-height, full-width list on the theme's card color, with 16 of padding inside.
            LazyDslKt.LazyColumn(ShareComposeAdapters.padding(ShareComposeAdapters.background(ShareComposeAdapters.height(SizeKt.fillMaxWidth(Modifier.Companion,
                    1.0F), 180), composer.consume(ThemeHolder.theme).inviteRecordCardColor, RectangleShapeKt.getRectangleShape()), 16), null, null, false, null, null, null,
                    false, null, new ShareListContent(this.stateHolder, this.model, this.cardState), composer, 0, 510);
        }
        return Unit.INSTANCE;
    }
}
