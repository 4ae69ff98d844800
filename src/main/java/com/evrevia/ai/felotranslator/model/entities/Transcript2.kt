/*
 * Pairs a source text with its target text, each tagged with its language.
 */
package com.evrevia.ai.felotranslator.model.entities

data class Transcript2(
    val targetText: String,
    val sourceText: String,
    val sourceLanguage: String,
    val targetLanguage: String
)
