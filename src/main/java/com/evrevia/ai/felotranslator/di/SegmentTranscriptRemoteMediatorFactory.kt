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
     * Called once a segment's row is replaced by its remote copy, for the old id. It has a body, so
     * create stays the factory's one abstract method.
     */
    fun invalidate(transcriptId: String) {}
}
