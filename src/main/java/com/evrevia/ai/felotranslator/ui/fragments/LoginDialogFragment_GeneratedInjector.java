/*
 * Hilt entry point in the fragment component for LoginBottomSheet; the component implements
 * injectLoginDialogFragment, which fills that sheet's injected members when called.
 */
package com.evrevia.ai.felotranslator.ui.fragments;

import app.feedback.LoginBottomSheet;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LoginBottomSheet.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface LoginDialogFragment_GeneratedInjector {
  void injectLoginDialogFragment(LoginBottomSheet fragment);
}
