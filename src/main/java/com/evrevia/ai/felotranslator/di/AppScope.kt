/*
 * Qualifier annotation, kept in class files, that keeps injected bindings of one type apart.
 */
package com.evrevia.ai.felotranslator.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class AppScope
