/*
 * Members injector for PolicyConsentFragment that takes no providers; its injectMembers does
 * nothing, so injecting through it sets no fields on the fragment.
 */
package com.elnotor.ui.onboarding.policy_consent;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class PolicyConsentFragment_MembersInjector implements MembersInjector<PolicyConsentFragment> {
  public PolicyConsentFragment_MembersInjector() {
  }

  @Override
  public void injectMembers(PolicyConsentFragment instance) {
  }
}
