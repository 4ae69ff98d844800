/*
 * Creates a TranscriptRemoteMediator for one segment id. It pulls the mediator's collaborators
 * from the application component, reached through the stored SwitchingProvider: an ApiService, the
 * AppDatabase, that database's TranscriptDao and a TranslatorApiService. Nothing is cached here,
 * so each create() call fetches from the providers again and returns a new mediator.
 */
package com.evrevia.ai.felotranslator;

import app.checks.ComposeUtils;
import app.session.TranscriptRemoteMediator;

import com.evrevia.ai.felotranslator.data.AppDatabase;
import com.evrevia.ai.felotranslator.data.dao.TranscriptDao;
import com.evrevia.ai.felotranslator.di.SegmentTranscriptRemoteMediatorFactory;
import com.evrevia.ai.felotranslator.network.ApiService;
import com.evrevia.ai.felotranslator.network.TranslatorApiService;

public final class SegmentTranscriptRemoteMediatorFactoryImpl implements SegmentTranscriptRemoteMediatorFactory {
    public final SwitchingProvider component;

    public SegmentTranscriptRemoteMediatorFactoryImpl(SwitchingProvider switchingProvider) {
        this.component = switchingProvider;
    }

    @Override
    public final TranscriptRemoteMediator create(final String segmentId) {
        SwitchingProvider switchingProvider = this.component;

        ApiService apiService = (ApiService) switchingProvider.getModule().providerSlot17.get();
        ApplicationComponent applicationComponent = switchingProvider.getModule();
        AppDatabase database = (AppDatabase) applicationComponent.providerSlot15.get();
        AppDatabase appDatabase = (AppDatabase) applicationComponent.providerSlot15.get();
        // The database is checked for null before transcriptDao() is called on it, and the DAO
        // that call returns is checked in turn.
        ComposeUtils.checkParameterNotNull(appDatabase, "database");
        TranscriptDao transcriptDao = appDatabase.transcriptDao();
        ComposeUtils.checkProvidesNonNull(transcriptDao);
        TranslatorApiService translatorApiService = (TranslatorApiService) applicationComponent.providerSlot2.get();
        return new TranscriptRemoteMediator(segmentId, apiService, database, transcriptDao, translatorApiService);
    }
}
