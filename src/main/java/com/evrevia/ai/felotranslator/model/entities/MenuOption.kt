/*
 * Holds a title, an Int icon and an action that defaults to a no-op.
 */
package com.evrevia.ai.felotranslator.model.entities

data class MenuOption(
    val title: String,
    val icon: Int,
    val action: () -> Unit = {}
)
