/*
 * Qualifier annotation that separates this binding from other bindings of the same type.
 */
package com.evrevia.ai.felotranslator.di

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class UserPreferences
