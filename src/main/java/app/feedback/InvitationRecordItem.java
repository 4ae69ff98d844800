/*
 * Composes one row of a lazy list for the record at the given index: a two-label row with the
 * invitee name and a reward text made of "+", a number, a space and the R.string.days string. The
 * number is the record's durations rounded up to a whole multiple of 60, but only when the
 * duration is positive and the model has a share helper. In every other case the number is the
 * model's inviteRewardMinutes value. The lazy list calls it as a four-argument function with the
 * item scope, the index, the Composer and the change flags.
 */
package app.feedback;

import com.evrevia.ai.felotranslator.R;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import com.evrevia.ai.felotranslator.model.entities.InvitationRecordsResponse;
import com.evrevia.ai.felotranslator.ui.viewmodels.ShareViewModel;

import java.util.List;

import kotlin.jvm.functions.Function4;

import kotlin.Unit;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class InvitationRecordItem extends Lambda implements Function4 {
    /**
     * Read by the item index, so it needs at least as many entries as the lazy list has items; a
     * shorter standard list throws IndexOutOfBoundsException.
     */
    public final List records;
    public final ShareViewModel model;
    public final ObjectRef viewState;
    public final State showedList;

    public InvitationRecordItem(List records, ShareViewModel shareViewModel, ObjectRef flowRef, State showedList) {
        super(4);
        this.records = records;
        this.model = shareViewModel;
        this.viewState = flowRef;
        this.showedList = showedList;
    }

    @Override
    public final Object invoke(Object rawScope, Object rawIndex, Object rawComposer, Object rawChanged) {
        LazyItemScope scope = (LazyItemScope) rawScope;
        int index = ((Number) rawIndex).intValue();
        Composer composer = (Composer) rawComposer;
        int changed = ((Number) rawChanged).intValue();
        // Scope and index bits that the caller left unset are filled by asking the composer
        // whether each one changed. With changed = 128 and both unchanged, dirty becomes 128 | 2 |
        // 16 = 146, which passes the skip check when skipping is allowed.
        int dirty = changed;
        if ((dirty & 14) == 0) {
            dirty |= composer.changed(scope) ? 4 : 2;
        }
        if ((dirty & 112) == 0) {
            dirty |= composer.changed(index) ? 32 : 16;
        }
        if ((dirty & 731) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            InvitationRecordsResponse.Data.Record record = (InvitationRecordsResponse.Data.Record) this.records.get(index);
            Number durations = record.getDurations();
            String daysText;
            if (durations != null) {
                Integer rounded = null;
                // Zero or negative durations count as missing, so the row falls back to
                // inviteRewardMinutes.
                if (durations.intValue() <= 0) {
                    durations = null;
                }
                if (durations != null) {
                    int value = durations.intValue();
                    // Without a share helper, rounded stays null, so even a positive duration
                    // falls back to inviteRewardMinutes.
                    if (this.model.getShareHelper() != null) {
                        // round up to whole units of 60
                        value += 59;
                        // For example, 90 gives 149 / 60 = 2, 60 gives 119 / 60 = 1, and 1 gives
                        // 60 / 60 = 1.
                        rounded = value / 60;
                    }
                    daysText = rounded != null ? String.valueOf(rounded) : this.model.getInviteRewardMinutes().getValue();
                } else {
                    daysText = this.model.getInviteRewardMinutes().getValue();
                }
            } else {
                daysText = this.model.getInviteRewardMinutes().getValue();
            }
            ShareComposables.twoLabelRow(record.getInvitee_name(),
                    "+" + daysText + " " + StringResources_androidKt.stringResource(R.string.days, composer, 0),
                    SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), false, composer,
                    3456, 0);
            if (index == ((List) ((State) this.viewState.element).getValue()).size() - 1) {
                ((Boolean) this.showedList.getValue()).booleanValue();
            }
        }
        return Unit.INSTANCE;
    }
}
