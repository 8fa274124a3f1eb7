package com.elnotor.ui.splash;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point installed in FragmentComponent. Hilt_InternalSplashFragment casts its component to this type to inject the
 * fragment.
 */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = InternalSplashFragment.class)
public interface InternalSplashFragment_GeneratedInjector {
  void injectInternalSplashFragment(InternalSplashFragment internalSplashFragment);
}
