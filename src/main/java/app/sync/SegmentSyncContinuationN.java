/*
 * Resume state for TranscriptSyncRepository.writeAndUploadSegmentFile, with slots for a Segment, a
 * string and one untyped value. invokeSuspend passes null for both arguments and returns the
 * result unwrapped.
 */
package app.sync;

import com.evrevia.ai.felotranslator.model.entities.SegmentListResponse;

import E7.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class SegmentSyncContinuationN extends ContinuationImpl {
    public Object savedValue;
    public SegmentListResponse.Data.Segment segment;
    public final /* synthetic */ TranscriptSyncRepository owner;
    public Object result;
    public String savedText;
    public int label;

    public SegmentSyncContinuationN(TranscriptSyncRepository transcriptSyncRepository, Continuation continuation) {
        super((Continuation<Object>) continuation);
        this.owner = transcriptSyncRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this as a resume, e.g. label 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return this.owner.writeAndUploadSegmentFile(null, null, this);
    }
}
