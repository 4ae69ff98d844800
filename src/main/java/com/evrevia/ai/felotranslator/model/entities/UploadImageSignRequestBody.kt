/*
 * Request body that carries only the image file suffix for signing.
 */
package com.evrevia.ai.felotranslator.model.entities

data class UploadImageSignRequestBody (
    val suffix:String  // 图片扩展名
)
