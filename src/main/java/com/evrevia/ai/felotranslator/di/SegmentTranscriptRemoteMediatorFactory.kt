package com.evrevia.ai.felotranslator.di

import dagger.assisted.AssistedFactory
import app.session.TranscriptRemoteMediator

/**
 * Dagger builds this factory: transcriptId is passed by the caller, and the other dependencies are
 * injected.
 */
@AssistedFactory
interface SegmentTranscriptRemoteMediatorFactory {
    fun create(transcriptId: String): TranscriptRemoteMediator

    /**
     * Called once a segment's row is replaced by its remote copy, for the old id. Mediators are not
     * kept, and Room invalidates the paging sources of the changed tables itself, so nothing is left
     * to drop; the body also keeps create the factory's one abstract method.
     */
    fun invalidate(transcriptId: String) {}
}
