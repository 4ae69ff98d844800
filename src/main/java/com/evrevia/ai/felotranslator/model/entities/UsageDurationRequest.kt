/*
 * Usage report sent as JSON, where Gson writes each field under its SerializedName key, such as
 * deduction_id for deductionId.
 */
package com.evrevia.ai.felotranslator.model.entities

import com.google.gson.annotations.SerializedName

data class UsageDurationRequest(
    @SerializedName("deduction_id")
    val deductionId: String,
    @SerializedName("seconds")
    val seconds: Int,
    @SerializedName("session_id")
    val sessionId: String,
    @SerializedName("start_time")
    val startTime: Long,
)
