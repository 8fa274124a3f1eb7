package com.elnotor.ui.onboarding.creating;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point installed in FragmentComponent. Hilt_CreatingFragment casts its component to this type to inject the
 * fragment.
 */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = CreatingFragment.class)
public interface CreatingFragment_GeneratedInjector {
  void injectCreatingFragment(CreatingFragment creatingFragment);
}
