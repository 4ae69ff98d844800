/*
 * Entry point installed in Hilt's SingletonComponent, declaring the one method through which a
 * TranslatorApp instance receives its injected fields.
 */
package com.evrevia.ai.felotranslator;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TranslatorApp.class
)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface TranslatorApp_GeneratedInjector {
  void injectTranslatorApp(TranslatorApp translatorApp);
}
