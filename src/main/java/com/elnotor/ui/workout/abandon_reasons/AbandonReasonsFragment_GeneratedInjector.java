package com.elnotor.ui.workout.abandon_reasons;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point installed in FragmentComponent. Hilt_AbandonReasonsFragment casts its component to this type to inject the
 * fragment.
 */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = AbandonReasonsFragment.class)
public interface AbandonReasonsFragment_GeneratedInjector {
  void injectAbandonReasonsFragment(AbandonReasonsFragment abandonReasonsFragment);
}
