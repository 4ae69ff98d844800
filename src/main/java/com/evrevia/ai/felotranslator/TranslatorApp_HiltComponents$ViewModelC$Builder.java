/*
 * Dagger subcomponent builder type for view model components, implemented by
 * FragmentAndViewModelComponentBuilder.
 */
package com.evrevia.ai.felotranslator;

import dagger.Subcomponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

@Subcomponent.Builder
interface TranslatorApp_HiltComponents$ViewModelC$Builder extends ViewModelComponentBuilder {
}
