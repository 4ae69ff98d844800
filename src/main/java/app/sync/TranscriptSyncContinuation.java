/*
 * Resume state for TranscriptSyncRepository.saveTranscript, with public slots for the repository,
 * a Transcript and a Segment. invokeSuspend returns that method's result unwrapped.
 */
package app.sync;

import com.evrevia.ai.felotranslator.model.entities.SegmentListResponse;
import com.evrevia.ai.felotranslator.model.entities.Transcript;

import E7.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class TranscriptSyncContinuation extends ContinuationImpl {
    public TranscriptSyncRepository savedOwner;
    public /* synthetic */ Object result;
    public Transcript transcript;
    public SegmentListResponse.Data.Segment segment;
    public final /* synthetic */ TranscriptSyncRepository owner;
    public int label;

    public TranscriptSyncContinuation(TranscriptSyncRepository transcriptSyncRepository, Continuation continuation) {
        super((Continuation<Object>) continuation);
        this.owner = transcriptSyncRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit, e.g. label 1 becomes 0x80000001, marks the re-entry as a resume
        // rather than a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.saveTranscript(null, this);
    }
}
