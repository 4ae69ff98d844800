package app.sync;

import E7.ContinuationImpl;

import com.evrevia.ai.felotranslator.model.entities.SegmentListResponse;

import kotlin.coroutines.Continuation;

/**
 * Saved state for a suspended confirmSegmentUpload call.
 */
public final class SegmentSyncContinuationG extends ContinuationImpl {
    public TranscriptSyncRepository savedOwner;
    public SegmentListResponse.Data.Segment segment;
    public final /* synthetic */ TranscriptSyncRepository owner;
    public Object result;
    public int label;

    public SegmentSyncContinuationG(TranscriptSyncRepository transcriptSyncRepository, Continuation continuation) {
        super((Continuation<Object>) continuation);
        this.owner = transcriptSyncRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resume, so confirmSegmentUpload reuses this state rather than the
        // null argument.
        this.label |= Integer.MIN_VALUE;
        return this.owner.confirmSegmentUpload(null, this);
    }
}
