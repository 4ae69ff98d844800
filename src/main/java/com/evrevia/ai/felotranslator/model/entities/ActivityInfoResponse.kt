/*
 * Response body holding a result code, a status and activity data with its durations.
 */
package com.evrevia.ai.felotranslator.model.entities

data class ActivityInfoResponse(
    val code: String,
    val data: Data,
    val status: Int
) {
    data class Data(
        val activityId: String,
        val durations: Double,
        val status: String
    )
}
