/*
 * Hilt entry point installed in the fragment component. Hilt_HealthFeedbackFragment casts its
 * generated component to this type and calls injectHealthFeedbackFragment the first time it
 * attaches.
 */
package com.elnotor.ui.onboarding.health_feedback;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = HealthFeedbackFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface HealthFeedbackFragment_GeneratedInjector {
  void injectHealthFeedbackFragment(HealthFeedbackFragment healthFeedbackFragment);
}
