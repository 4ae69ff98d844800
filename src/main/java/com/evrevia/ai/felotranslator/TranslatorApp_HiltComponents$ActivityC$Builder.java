/*
 * Dagger subcomponent builder type for activity components, implemented by
 * ActivityComponentBuilder2.
 */
package com.evrevia.ai.felotranslator;

import dagger.Subcomponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;

@Subcomponent.Builder
interface TranslatorApp_HiltComponents$ActivityC$Builder extends ActivityComponentBuilder {
}
