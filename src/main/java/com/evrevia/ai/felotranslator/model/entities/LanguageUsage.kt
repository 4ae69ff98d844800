package com.evrevia.ai.felotranslator.model.entities

/**
 * 语言使用时长统计
 */
data class LanguageUsage(
    val language: String,
    var duration: Int
)
