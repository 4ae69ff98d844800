/*
 * Dagger subcomponent builder type for retained activity components, implemented by
 * ActivityRetainedComponentBuilder2.
 */
package com.evrevia.ai.felotranslator;

import dagger.Subcomponent;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;

@Subcomponent.Builder
interface TranslatorApp_HiltComponents$ActivityRetainedC$Builder extends ActivityRetainedComponentBuilder {
}
