/*
 * Hilt entry point in the fragment component whose single method injects a
 * DislikedActivitiesFragment; Hilt_DislikedActivitiesFragment calls it once, on first attach.
 */
package com.elnotor.ui.onboarding.disliked_activities;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DislikedActivitiesFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DislikedActivitiesFragment_GeneratedInjector {
  void injectDislikedActivitiesFragment(DislikedActivitiesFragment dislikedActivitiesFragment);
}
