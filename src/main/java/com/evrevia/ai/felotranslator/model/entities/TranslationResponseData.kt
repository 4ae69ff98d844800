/*
 * Holds a translation reply whose nested data carries one result_text string.
 */
package com.evrevia.ai.felotranslator.model.entities

data class TranslationResponseData(
    val code: String,
    val data: Data,
    val status: Int
) {
    data class Data(
        val result_text: String
    )
}
