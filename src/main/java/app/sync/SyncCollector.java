/*
 * Collects a flow on behalf of a TranscriptSyncRepository, with the behaviour chosen once by kind.
 * Kind 0 hands every emission to startSync. Other kinds treat the value as a UserInfo and may
 * launch processing of local segments in the repository's scope. The collector holds only the kind
 * and the repository.
 */
package app.sync;

import com.evrevia.ai.felotranslator.model.entities.UserInfo;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.FlowCollector;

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
                Object outcome = transcriptSyncRepository.startSync(continuation);
                // The suspended marker is passed through so collection waits; otherwise the
                // emission completes with Unit.
                return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : Unit.INSTANCE;
            default:
                UserInfo userInfo = (UserInfo) value;
                // Sync runs only for a non-null user when the auto_sync_to_cloud preference is
                // true; a missing preference counts as false.
                if (userInfo != null && transcriptSyncRepository.getPreferences().getSharedPreferences().getBoolean("auto_sync_to_cloud", false)) {
                    ProcessLocalSegmentsLambda processLocalSegmentsLambda = new ProcessLocalSegmentsLambda(transcriptSyncRepository);
                    // launch returns at once, so emit completes without waiting for the segment
                    // processing it started.
                    BuildersKt.launch(transcriptSyncRepository.getScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                            (scope, completion) -> processLocalSegmentsLambda.invoke(completion));
                }
                return Unit.INSTANCE;
        }
    }
}
