package com.evrevia.ai.felotranslator.model.entities

// 反馈响应的数据模型
data class FeedbackResponseBody(
    val code: String,
    val data: Boolean,
    val message: String,
    val status: Int
)
