/*
 * Bundles a title, a subtitle and a TitleTypeEnum type into one immutable value.
 */
package com.evrevia.ai.felotranslator.model.entities

data class LoginTitleInfo(
    val title: String,
    val subTitle: String,
    val type: TitleTypeEnum
)
