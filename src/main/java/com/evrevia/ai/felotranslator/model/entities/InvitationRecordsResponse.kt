/*
 * Models one page of invitation records: paging counters and a record list, wrapped with response
 * code, message and status.
 */
package com.evrevia.ai.felotranslator.model.entities

data class InvitationRecordsResponse(
    val code: String,
    val data: Data,
    val message: String,
    val status: Int
) {
    data class Data(
        val current: Int,
        val has_next: Boolean,
        val pages: Int,
        val records: List<Record>,
        val size: Int,
        val total: Int
    ) {
        /**
         * Each record names an invitee and inviter; durations is nullable, so it may be absent.
         */
        data class Record(
            val gmt_first_login: String,
            val invitee_id: String,
            val invitee_name: String,
            val inviter_id: String,
            val durations: Int?
        )
    }
}
