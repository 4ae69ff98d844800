/*
 * Hilt entry point in the fragment component whose originating class is
 * app.feedback.FeedbackFragment; it declares no methods, so it injects nothing.
 */
package com.evrevia.ai.felotranslator.ui.fragments;

import app.feedback.FeedbackFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FeedbackFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FeedBackFragment_GeneratedInjector {
}
