/*
 * Entry point installed in Hilt's FragmentComponent, so that component implements
 * injectHabitsFragment; Hilt_HabitsFragment casts its component to this type when attached.
 */
package com.elnotor.ui.onboarding.reasons;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = HabitsFragment.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface HabitsFragment_GeneratedInjector {
  void injectHabitsFragment(HabitsFragment habitsFragment);
}
