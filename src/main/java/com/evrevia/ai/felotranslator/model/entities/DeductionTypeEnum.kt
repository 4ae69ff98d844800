/*
 * Lists two deduction kinds, TOKENS and DURATIONS, with no values or behaviour attached.
 */
package com.evrevia.ai.felotranslator.model.entities

enum class DeductionTypeEnum {
    TOKENS, DURATIONS
}
