package com.evrevia.ai.felotranslator.model.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * @property id 转录片段 ID
 * @property transcriptText 转录文本
 * @property translatedText 翻译文本
 * @property isLeft true: 左侧, false: 右侧
 * @property isRetrying 是否为重试状态
 * @property isTranslatedCompleted 翻译是否完成
 * @property sourceLanguage 源语言
 * @property targetLanguage 目标语言
 * @property segmentId 音频片段 ID
 */
@Entity(tableName = "transcripts")
data class Transcript (
    @PrimaryKey
    val id: String,
    var transcriptText: String?,
    var translatedText: String?,
    var isLeft: Boolean,
    var isRetrying: Boolean,
    var isTranslatedCompleted: Boolean,
    var sourceLanguage: String?,
    var targetLanguage: String?,
    var segmentId:String? = ""
)
