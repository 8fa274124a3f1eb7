/*
 * Entry point installed in Hilt's FragmentComponent, so that component implements
 * injectPresentationFragment; Hilt_PresentationFragment casts its component to this type to inject
 * itself on attach.
 */
package com.elnotor.ui.onboarding.presentation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PresentationFragment.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface PresentationFragment_GeneratedInjector {
  void injectPresentationFragment(PresentationFragment presentationFragment);
}
