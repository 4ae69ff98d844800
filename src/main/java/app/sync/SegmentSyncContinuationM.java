/*
 * Resume state for TranscriptSyncRepository.uploadSegment, with public slots for the repository, a
 * Segment and one untyped value. invokeSuspend returns that method's result unwrapped.
 */
package app.sync;

import com.evrevia.ai.felotranslator.model.entities.SegmentListResponse;

import E7.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class SegmentSyncContinuationM extends ContinuationImpl {
    public TranscriptSyncRepository savedOwner;
    public SegmentListResponse.Data.Segment segment;
    public final /* synthetic */ TranscriptSyncRepository owner;
    public Object result;
    public Object savedValue;
    public int label;

    public SegmentSyncContinuationM(TranscriptSyncRepository transcriptSyncRepository, Continuation continuation) {
        super((Continuation<Object>) continuation);
        this.owner = transcriptSyncRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit, e.g. label 2 becomes 0x80000002, marks the re-entry as a resume.
        this.label |= Integer.MIN_VALUE;
        return this.owner.uploadSegment(null, this);
    }
}
