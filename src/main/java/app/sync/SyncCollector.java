package app.sync;

import V7.ViewModelFactories;

import Y2.CoroutineLauncher;

import com.evrevia.ai.felotranslator.model.entities.UserInfo;

import D7.CoroutineSingletons;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import y7.Unit;

/**
 * Shared collector whose behaviour is fixed by kind at construction; emit never changes it.
 */
public final class SyncCollector implements FlowCollector {
    public final /* synthetic */ int kind;
    public final /* synthetic */ TranscriptSyncRepository owner;

    public /* synthetic */ SyncCollector(TranscriptSyncRepository transcriptSyncRepository, int i) {
        this.kind = i;
        this.owner = transcriptSyncRepository;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object value, Continuation continuation) {
        TranscriptSyncRepository transcriptSyncRepository = this.owner;
        // kind 0 resets the state on each emission; any other kind starts a cloud sync for a signed-in user
        switch (this.kind) {
            case 0:
                Object outcome = CoroutineLauncher.withContext(continuation, ViewModelFactories.dispatcher, new ResetStateLambda(transcriptSyncRepository, null));
                // The suspend marker is returned as is so the caller suspends; otherwise emission
                // completes with Unit.
                return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : Unit.INSTANCE;
            default:
                UserInfo userInfo = (UserInfo) value;
                // Sync starts only with a non-null user and auto_sync_to_cloud set; the preference
                // defaults to false.
                if (userInfo != null && transcriptSyncRepository.preferences.store.getBoolean("auto_sync_to_cloud", false)) {
                    ProcessLocalSegmentsLambda processLocalSegmentsLambda = new ProcessLocalSegmentsLambda(transcriptSyncRepository, null);
                    CoroutineLauncher.launch(transcriptSyncRepository.scope, null, 0, processLocalSegmentsLambda, 3);
                }
                return Unit.INSTANCE;
        }
    }
}
