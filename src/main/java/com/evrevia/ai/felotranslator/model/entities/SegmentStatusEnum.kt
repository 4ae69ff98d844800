/*
 * Names four segment states; ordinals follow declaration order from Local.
 */
package com.evrevia.ai.felotranslator.model.entities

enum class SegmentStatusEnum {
    Local,
    INIT,
    FAILED,
    COMPLETED
}
