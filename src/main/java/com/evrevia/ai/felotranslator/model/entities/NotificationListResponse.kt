/*
 * Models a notification list reply: a code, a message and a numeric status wrap a list of Data
 * entries, each with notice text, position codes and names, and its own list of Com items.
 */
package com.evrevia.ai.felotranslator.model.entities

data class NotificationListResponse(
    val code: String,
    val data: List<Data>,
    val message: String,
    val status: Int
) {
    data class Data(
        val com_list: List<Com>,
        val id: Int,
        val lang: String,
        val notice_text: String,
        val notice_text_id: Int,
        val position_code: String,
        val position_name: String,
        val position_sub_code: String,
        val position_sub_name: String
    ) {
        /**
         * Each Com holds a notice_text_id, as its enclosing Data does, plus a sort_value and a
         * trigger type and value, kept as plain data.
         */
        data class Com(
            val com_type: String,
            val com_view: String,
            val id: Int,
            val notice_text_id: Int,
            val position: String,
            val sort_value: Int,
            val trigger_type: String,
            val trigger_value: String
        )
    }
}
