/*
 * Holds a list of original-to-target language pairs together with a single position_code string.
 */
package com.evrevia.ai.felotranslator.model.entities

data class MultiLangNoticeListRequest(
    val multi_langs: List<MultiLang>,
    val position_code: String,
) {
    data class MultiLang(
        /**
         * 原始语言
         */
        val original_lang: String,
        /**
         * 目标语言
         */
        val target_lang: String
    )
}
