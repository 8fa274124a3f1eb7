package com.elnotor.ui.onboarding.creating.a;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point installed in FragmentComponent. Hilt_CreatingAFragment casts its component to this type to inject the
 * fragment.
 */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = CreatingAFragment.class)
public interface CreatingAFragment_GeneratedInjector {
  void injectCreatingAFragment(CreatingAFragment creatingAFragment);
}
