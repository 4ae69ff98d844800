/*
 * Enumerates four title kinds; ordinals follow declaration order, WELCOME first.
 */
package com.evrevia.ai.felotranslator.model.entities

enum class TitleTypeEnum {
    WELCOME,
    EXPIRED,
    RECHARGE,
    TOKEN_EXPIRED
}
