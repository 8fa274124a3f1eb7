/*
 * Hilt entry point in the fragment component. Hilt_AchievementsFragment casts its generated
 * component to this type and calls injectAchievementsFragment from whichever onAttach runs first.
 */
package com.elnotor.ui.onboarding.achievements;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AchievementsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AchievementsFragment_GeneratedInjector {
  /**
   * Implemented by the generated fragment component, which performs the actual field assignments.
   */
  void injectAchievementsFragment(AchievementsFragment achievementsFragment);
}
