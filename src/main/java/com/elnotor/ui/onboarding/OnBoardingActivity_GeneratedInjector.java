/*
 * Hilt entry point in the activity component. Hilt_OnBoardingActivity$1 casts the generated
 * component to this type and calls injectOnBoardingActivity to fill the activity's fields.
 */
package com.elnotor.ui.onboarding;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OnBoardingActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface OnBoardingActivity_GeneratedInjector {
  /**
   * Implemented by the generated activity component, which carries out the field assignments.
   */
  void injectOnBoardingActivity(OnBoardingActivity onBoardingActivity);
}
