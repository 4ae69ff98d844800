package app.sync;

import com.evrevia.ai.felotranslator.model.entities.SegmentListResponse;

import E7.ContinuationImpl;

import kotlin.coroutines.Continuation;

/**
 * Saved state for a suspended autoSyncToCloud call.
 */
public final class SegmentSyncContinuationO extends ContinuationImpl {
    public TranscriptSyncRepository savedOwner;
    public SegmentListResponse.Data.Segment segment;
    public final /* synthetic */ TranscriptSyncRepository owner;
    public Object result;
    public Object savedValue;
    public int label;

    public SegmentSyncContinuationO(TranscriptSyncRepository transcriptSyncRepository, Continuation continuation) {
        super((Continuation<Object>) continuation);
        this.owner = transcriptSyncRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resume, so autoSyncToCloud reuses this state; the call goes through
        // the owner because the method is an instance member.
        this.label |= Integer.MIN_VALUE;
        return this.owner.autoSyncToCloud(this);
    }
}
