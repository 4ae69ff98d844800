/*
 * Passes a transcript's id, translated text and target language to the view model's speech queue.
 */
package app.viewmodel.jobs

import com.evrevia.ai.felotranslator.model.entities.Transcript
import com.evrevia.ai.felotranslator.ui.viewmodels.HomeViewModel

/**
 * トランスクリプトのID・翻訳文・翻訳先言語をspeechQueueに渡す作業クラス。
 */
class SpeakTranscriptJob(
    private val viewModel: HomeViewModel,
    private val transcript: Transcript
) {
    suspend fun run() {
        // The !! operators throw if the translated text or the target language is null.
        viewModel.speechQueue.speak(
            id = transcript.id,
            text = transcript.translatedText!!,
            language = transcript.targetLanguage!!
        )
    }

}
