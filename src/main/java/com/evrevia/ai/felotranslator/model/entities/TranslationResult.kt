/*
 * Models a translation response: an optional detected language with a score, and a list of
 * translations, each with text, target language and sentence-length lists.
 */
package com.evrevia.ai.felotranslator.model.entities

data class TranslationResult(
    val detectedLanguage: DetectedLanguage?,
    val translations: List<Translation>
) {
    data class DetectedLanguage(
        val language: String,
        val score: Double
    )

    data class Translation(
        val text: String,
        val to: String,
        val sentLen: SentLen
    ) {
        data class SentLen(
            val srcSentLen: List<Int>,
            val transSentLen: List<Int>
        )
    }
}
