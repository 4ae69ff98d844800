/*
 * Dagger subcomponent builder type for view components, adding nothing to ViewComponentBuilder.
 */
package com.evrevia.ai.felotranslator;

import dagger.Subcomponent;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;

@Subcomponent.Builder
interface TranslatorApp_HiltComponents$ViewC$Builder extends ViewComponentBuilder {
}
