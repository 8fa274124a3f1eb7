package com.elnotor.ui.onboarding.creating.b;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point installed in FragmentComponent. Hilt_CreatingBFragment casts its component to this type to inject the
 * fragment.
 */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = CreatingBFragment.class)
public interface CreatingBFragment_GeneratedInjector {
  void injectCreatingBFragment(CreatingBFragment creatingBFragment);
}
