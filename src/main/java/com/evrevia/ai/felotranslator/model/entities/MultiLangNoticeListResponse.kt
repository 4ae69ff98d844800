/*
 * Models a response carrying a code, message, status and a list of language-specific notice
 * entries, each with position fields and nested ComList records.
 */
package com.evrevia.ai.felotranslator.model.entities

data class MultiLangNoticeListResponse(
    val code: String,
    val data: List<Data>,
    val message: String,
    val status: Int
) {
    /**
     * One notice text in one language, placed by position code and sub-code, each paired with a
     * display name.
     */
    data class Data(
        val com_list: List<ComList>,
        val id: Int,
        val lang: String,
        val notice_text: String,
        val notice_text_id: Int,
        val position_code: String,
        val position_name: String,
        val position_sub_code: String,
        val position_sub_name: String,
        val trans_notice_next: String
    ) {
        data class ComList(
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
