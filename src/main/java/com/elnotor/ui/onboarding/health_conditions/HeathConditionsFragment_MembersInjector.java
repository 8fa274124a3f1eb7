/*
 * Dagger MembersInjector for HeathConditionsFragment whose injectMembers changes nothing.
 * Injection instead runs when Hilt_HeathConditionsFragment calls injectHeathConditionsFragment on
 * its generated component during attach.
 */
package com.elnotor.ui.onboarding.health_conditions;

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
public final class HeathConditionsFragment_MembersInjector implements MembersInjector<HeathConditionsFragment> {
  @Override
  public void injectMembers(HeathConditionsFragment instance) {
    // members are injected through the generated component's entry point
  }
}
