/*
 * Carries the single text submitted for translation.
 */
package com.evrevia.ai.felotranslator.model.entities

data class TranslationRequest(
    val Text: String
)
