/*
 * Wraps a reward code reply whose nested Data carries only a durations count.
 */
package com.evrevia.ai.felotranslator.model.entities

data class RewardCodeResponse(
    val code: String,
    val data: Data,
    val message: String,
    val status: Int
) {
    data class Data(
        val durations: Int
    )
}
