/*
 * Describes one dialog entry: text and translated text, source and target languages, side, voice
 * and progress flags, and a segmentId.
 */
package com.evrevia.ai.felotranslator.model.entities

/**
 * Only filePath has a default, an empty string, so every other field must be passed; id alone may
 * be null.
 */
data class DialogAndroid(
    val id: String?,
    val text: String,
    val translatedText: String,
    val isLeft: Boolean,
    val isPlayVoice: Boolean,
    val sourceLanguage: String,
    val targetLanguage: String,
    val hasVoice: Boolean,
    val shouldRetry: Boolean,
    val isTranslatedCompleted: Boolean,
    val isTranscribing: Boolean,
    val filePath: String = "",
    val segmentId: String
)
