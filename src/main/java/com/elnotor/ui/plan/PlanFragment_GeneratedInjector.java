/*
 * Entry point in the fragment component for injecting PlanFragment. Hilt_PlanFragment casts the
 * component to this interface.
 */
package com.elnotor.ui.plan;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PlanFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PlanFragment_GeneratedInjector {
  /**
   * Populates PlanFragment's injectable members from the fragment component.
   */
  void inject(PlanFragment planFragment);
}
