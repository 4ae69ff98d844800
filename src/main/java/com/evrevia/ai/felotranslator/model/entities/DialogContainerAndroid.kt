/*
 * Pairs a list of DialogAndroid entries with one date string.
 */
package com.evrevia.ai.felotranslator.model.entities

data class DialogContainerAndroid(
    val dialogs: List<DialogAndroid>,
    val dateString: String
)
