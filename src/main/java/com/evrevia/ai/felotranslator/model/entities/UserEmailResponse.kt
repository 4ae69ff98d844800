package com.evrevia.ai.felotranslator.model.entities

/**
 * Reply wrapper whose data is typed Any, so its shape is not fixed.
 */
data class UserEmailResponse (
    val code: String,
    val data: Any,
    val message: String,
    val status: Int
)
