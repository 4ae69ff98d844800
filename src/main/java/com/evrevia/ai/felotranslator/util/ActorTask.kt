/*
 * Declares a sealed marker type with no members; implementations must be in this package and
 * module.
 */
package com.evrevia.ai.felotranslator.util

sealed interface ActorTask {

}
