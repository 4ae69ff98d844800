/*
 * Wraps one non-null Data record of counts and an activity identifier with a code, a message and
 * an integer status.
 */
package com.evrevia.ai.felotranslator.model.entities

data class UserInvitationResponse(
    val code: String,
    val data: Data,
    val message: String,
    val status: Int
)
{
    data class Data(
        val activity_id: String,
        val durations: Int,
        val status: String,
        val total: Int,
        val unread_count: Int
    )
}
