/*
 * Carries contact, feedback text, image strings and device model and OS version.
 */
package com.evrevia.ai.felotranslator.model.entities

data class FeedbackRequestBody(
    val contact: String,
    val content: String,
    val device_model: String,
    val images: List<String>,
    val os_version: String
)
