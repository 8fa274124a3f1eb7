/*
 * Hilt entry point installed in the fragment component. Hilt_HeathConditionsFragment casts its
 * generated component to this type and calls injectHeathConditionsFragment the first time it
 * attaches.
 */
package com.elnotor.ui.onboarding.health_conditions;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = HeathConditionsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface HeathConditionsFragment_GeneratedInjector {
  void injectHeathConditionsFragment(HeathConditionsFragment heathConditionsFragment);
}
