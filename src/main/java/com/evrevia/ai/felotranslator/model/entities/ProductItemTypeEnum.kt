/*
 * Declares four product item kinds as plain constants, without properties.
 */
package com.evrevia.ai.felotranslator.model.entities

enum class ProductItemTypeEnum {
    GLARITY_TOKENS,
    TRANSLATOR_BENEFIT_FREE,
    TRANSLATOR_BENEFIT,
    TRANSLATOR_DURATIONS
}
