/*
 * Dagger MembersInjector for HealthFeedbackFragment whose injectMembers does nothing to the
 * instance. Injection runs when Hilt_HealthFeedbackFragment calls injectHealthFeedbackFragment on
 * its generated component during attach.
 */
package com.elnotor.ui.onboarding.health_feedback;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HealthFeedbackFragment_MembersInjector implements MembersInjector<HealthFeedbackFragment> {
  @Override
  public void injectMembers(HealthFeedbackFragment instance) {
    // members are injected through the generated component's entry point
  }
}
