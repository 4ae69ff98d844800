/*
 * Function0 that supplies a TranscriptSyncRepository's paged segments, read through that
 * repository's transcript DAO.
 */
package app.sync;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

/**
 * Each invoke calls transcriptDao.getPagedSegments() again; nothing is cached here.
 */
public final class SyncOwnerGetter extends Lambda implements Function0 {
    public final /* synthetic */ TranscriptSyncRepository owner;

    public SyncOwnerGetter(TranscriptSyncRepository transcriptSyncRepository) {
        // Arity 0 matches Function0's argument-free invoke.
        super(0);
        this.owner = transcriptSyncRepository;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return this.owner.getTranscriptDao().getPagedSegments();
    }
}
