/*
 * Wraps a Boolean-returning lambda as AppBarConfiguration's navigate-up listener: onNavigateUp
 * calls the lambda, and equals and hashCode go by that lambda, so two adapters over the same
 * lambda compare equal.
 */
package com.evrevia.ai.felotranslator

import androidx.navigation.ui.AppBarConfiguration
import kotlin.jvm.internal.FunctionAdapter

class OnNavigateUpAdapter(
    private val function: () -> Boolean,
    private val kind: Int
) : AppBarConfiguration.OnNavigateUpListener, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun onNavigateUp(): Boolean = function()

    override fun equals(other: Any?): Boolean =
        other is AppBarConfiguration.OnNavigateUpListener && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
