/*
 * Dagger subcomponent builder type for service components, adding nothing to
 * ServiceComponentBuilder.
 */
package com.evrevia.ai.felotranslator;

import dagger.Subcomponent;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;

@Subcomponent.Builder
interface TranslatorApp_HiltComponents$ServiceC$Builder extends ServiceComponentBuilder {
}
