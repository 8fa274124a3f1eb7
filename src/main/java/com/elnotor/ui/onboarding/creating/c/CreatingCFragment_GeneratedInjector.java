package com.elnotor.ui.onboarding.creating.c;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point installed in FragmentComponent. Hilt_CreatingCFragment casts its component to this type to inject the
 * fragment.
 */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = CreatingCFragment.class)
public interface CreatingCFragment_GeneratedInjector {
  void injectCreatingCFragment(CreatingCFragment creatingCFragment);
}
