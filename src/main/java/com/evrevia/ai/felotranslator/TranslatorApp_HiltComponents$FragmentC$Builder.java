/*
 * Dagger subcomponent builder type for fragment components, adding nothing to
 * FragmentComponentBuilder.
 */
package com.evrevia.ai.felotranslator;

import dagger.Subcomponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;

@Subcomponent.Builder
interface TranslatorApp_HiltComponents$FragmentC$Builder extends FragmentComponentBuilder {
}
