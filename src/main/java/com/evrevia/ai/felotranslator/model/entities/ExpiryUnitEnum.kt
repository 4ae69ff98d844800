package com.evrevia.ai.felotranslator.model.entities

/**
 * Constants run from largest to smallest unit; reordering changes their ordinal values.
 */
enum class ExpiryUnitEnum {
    MONTH,       // 月
    DAY,         // 日
    HOUR,        // 小时
    MINUTE       // 分钟
}
