/*
 * Callbacks for a SegmentTranscriptsFragment, with caseIndex choosing the behaviour. Index 0 takes
 * a String id and updates the selection on the fragment's TranscriptAdapter. Any other index takes
 * a Transcript and hands it, with the view model's speechQueue, to
 * ResultUtils.speakSavedTranscript. Both return Unit.
 */
package app.feedback;

import com.evrevia.ai.felotranslator.model.entities.Transcript;
import com.evrevia.ai.felotranslator.ui.fragments.SegmentTranscriptsFragment;
import com.evrevia.ai.felotranslator.ui.viewmodels.SegmentTranscriptsViewModel;

import app.checks.ComposeUtils;
import app.ui.list.TranscriptAdapter;
import app.util.ResultUtils;

import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TranscriptSegmentHandler extends Lambda implements Function1 {
    public final int caseIndex;
    public final SegmentTranscriptsFragment fragment;

    public TranscriptSegmentHandler(SegmentTranscriptsFragment segmentTranscriptsFragment, int i) {
        super(1);
        this.caseIndex = i;
        this.fragment = segmentTranscriptsFragment;
    }

    // Moves the selection to the given id and refreshes the previously and newly selected rows.
    public final Unit onSelectedIdChanged(String str) {
        // The adapter must be set on the fragment before this runs; a null adapter is reported
        // through ComposeUtils.throwUninitialized.
        TranscriptAdapter transcriptAdapter = this.fragment.adapter;
        if (transcriptAdapter == null) {
            ComposeUtils.throwUninitialized("adapter");
            throw null;
        }
        String str2 = transcriptAdapter.selectedId;
        // The old id is kept in str2 before the overwrite because its row still has to be redrawn;
        // any rebind caused by the notifications below sees the new id.
        transcriptAdapter.selectedId = str;
        Iterator it = transcriptAdapter.snapshot().getItems().iterator();
        int i = 0;
        // Linear search for the first item whose id equals the old id, leaving -1 when none does;
        // ids [a, b, c] with old id b give i = 1.
        while (true) {
            if (!it.hasNext()) {
                i = -1;
                break;
            }
            if (ComposeUtils.nullSafeEquals(((Transcript) it.next()).getId(), str2)) {
                break;
            }
            i++;
        }
        Iterator it2 = transcriptAdapter.snapshot().getItems().iterator();
        int i2 = 0;
        while (true) {
            if (!it2.hasNext()) {
                i2 = -1;
                break;
            }
            if (ComposeUtils.nullSafeEquals(((Transcript) it2.next()).getId(), str)) {
                break;
            }
            i2++;
        }
        // Rows missing from the current snapshot are skipped. With old id b and new id c in [a, b,
        // c], rows 1 and 2 are refreshed, and if both ids match the same row it is notified twice.
        if (i != -1) {
            transcriptAdapter.notifyItemChanged(i);
        }
        if (i2 != -1) {
            transcriptAdapter.notifyItemChanged(i2);
        }
        return Unit.INSTANCE;
    }

    public final Unit onTranscriptChosen(Transcript transcript) {
        ComposeUtils.checkParameterNotNull(transcript, "transcript");
        SegmentTranscriptsFragment segmentTranscriptsFragment = this.fragment;
        SegmentTranscriptsViewModel value = segmentTranscriptsFragment.getViewModel();
        ResultUtils.speakSavedTranscript(value, transcript, value.speechQueue);
        return Unit.INSTANCE;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.caseIndex) {
            case 0:
                return onSelectedIdChanged((String) obj);
            default:
                return onTranscriptChosen((Transcript) obj);
        }
    }
}
