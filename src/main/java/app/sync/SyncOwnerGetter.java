package app.sync;

import M7.LambdaBase;

import kotlin.jvm.functions.Function0;

/**
 * Each invoke calls transcriptDao.load() again; nothing is cached here.
 */
public final class SyncOwnerGetter extends LambdaBase implements Function0 {
    public final /* synthetic */ TranscriptSyncRepository owner;

    public SyncOwnerGetter(TranscriptSyncRepository transcriptSyncRepository) {
        super(0);
        this.owner = transcriptSyncRepository;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return this.owner.transcriptDao.load();
    }
}
