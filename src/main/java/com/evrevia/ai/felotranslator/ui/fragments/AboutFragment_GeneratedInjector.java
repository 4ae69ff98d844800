/*
 * Empty Hilt entry point for AboutFragment, installed into the fragment component and declaring no
 * methods.
 */
package com.evrevia.ai.felotranslator.ui.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Records AboutFragment as the class this interface originates from.
 */
@OriginatingElement(
    topLevelClass = AboutFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AboutFragment_GeneratedInjector {
}
