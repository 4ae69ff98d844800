/*
 * A no-argument action bound at construction to one HomeViewModel and one Transcript. Invoking it
 * upserts that transcript into the view model and returns Unit.
 */
package app.viewmodel.jobs;

import com.evrevia.ai.felotranslator.model.entities.Transcript;
import com.evrevia.ai.felotranslator.ui.viewmodels.HomeViewModel;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class TranscriptClickAction extends Lambda implements Function0 {
    public final int kind;
    public final HomeViewModel viewModel;
    /**
     * The transcript is held by reference, so each invoke upserts the same object in whatever
     * state it has at that moment.
     */
    public final Transcript transcript;

    public TranscriptClickAction(HomeViewModel homeviewmodel, Transcript transcript, int kind) {
        super(0);
        this.kind = kind;
        viewModel = homeviewmodel;
        this.transcript = transcript;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        HomeViewModel homeviewmodel1 = viewModel;
        Transcript transcript = this.transcript;
        // Every branch of both switches calls upsertTranscript with the same transcript, so kind
        // has no effect. Each invoke causes exactly one upsert, and repeated invokes upsert again.
        switch (kind) {
            case 0:
                switch (kind) {
                    default:
                        homeviewmodel1.upsertTranscript(transcript);
                        break;

                    case 0:
                        homeviewmodel1.upsertTranscript(transcript);
                        break;
                }
                break;

            default:
                switch (kind) {
                    default:
                        homeviewmodel1.upsertTranscript(transcript);
                        break;

                    case 0:
                        homeviewmodel1.upsertTranscript(transcript);
                        break;
                }
                break;
        }
        return unit;
    }

}
