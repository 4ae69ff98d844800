/*
 * Hilt entry point installed in the fragment component for ShareFragment; it declares no methods,
 * so it injects nothing.
 */
package com.evrevia.ai.felotranslator.ui.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ShareFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ShareFragment_GeneratedInjector {
}
