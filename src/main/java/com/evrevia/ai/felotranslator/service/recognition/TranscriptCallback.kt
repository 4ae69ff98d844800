/*
 * Callback contract that receives partial transcripts, final transcripts, and errors that arrive
 * only as message strings.
 */
package com.evrevia.ai.felotranslator.service.recognition

import com.evrevia.ai.felotranslator.model.entities.Transcript

interface TranscriptCallback {
    fun onPartialResult(transcript: Transcript)
    fun onFinalResult(transcript: Transcript)
    fun onError(message: String)
}
