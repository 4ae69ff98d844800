package app.support3

import app.logging.Logger
import com.evrevia.ai.felotranslator.model.entities.Transcript
import com.evrevia.ai.felotranslator.ui.viewmodels.HomeViewModel
import com.google.mlkit.nl.translate.Translator

/**
 * Runs once the on-device model is ready: translates [text] and shows the result as the
 * transcript's provisional translation.
 */
class TranslationCallback(
    private val translator: Translator,
    private val text: String,
    private val transcript: Transcript,
    private val viewModel: HomeViewModel,
    private val kind: Int
) : (Any?) -> Unit {
    override fun invoke(ignored: Any?) {
        translator.translate(text)
            .addOnSuccessListener { translated -> viewModel.upsertTranscript(transcript.copy(translatedText = translated)) }
            .addOnFailureListener { e -> Logger.logException(e) }
    }
}
