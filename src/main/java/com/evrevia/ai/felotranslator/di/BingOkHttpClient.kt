/*
 * A second qualifier, also kept in class files, that tags one injected binding apart.
 */
package com.evrevia.ai.felotranslator.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class BingOkHttpClient
