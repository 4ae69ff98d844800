/*
 * Empty Dagger module for fragment builders, exempt from Hilt's InstallIn check.
 */
package com.evrevia.ai.felotranslator;

import dagger.hilt.migration.DisableInstallInCheck;

@DisableInstallInCheck
@dagger.Module
abstract interface TranslatorApp_HiltComponents$FragmentCBuilderModule {
}
