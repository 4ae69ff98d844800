/*
 * Dagger subcomponent builder type for views inside fragments, adding nothing to
 * ViewWithFragmentComponentBuilder.
 */
package com.evrevia.ai.felotranslator;

import dagger.Subcomponent;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;

@Subcomponent.Builder
interface TranslatorApp_HiltComponents$ViewWithFragmentC$Builder extends ViewWithFragmentComponentBuilder {
}
