/*
 * Hilt entry point with no methods, installed into the fragment component on behalf of
 * BottomSheetPaymentFragment.
 */
package com.evrevia.ai.felotranslator.ui.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Records BottomSheetPaymentFragment as the originating class for Hilt's processing.
 */
@OriginatingElement(
    topLevelClass = BottomSheetPaymentFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BottomSheetPaymentFragment_GeneratedInjector {
}
