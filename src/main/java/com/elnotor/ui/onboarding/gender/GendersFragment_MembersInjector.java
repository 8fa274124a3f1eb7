/*
 * Dagger MembersInjector for GendersFragment whose injectMembers leaves the instance untouched.
 * The real injection happens when Hilt_GendersFragment calls injectGendersFragment on its
 * generated component during attach.
 */
package com.elnotor.ui.onboarding.gender;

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
public final class GendersFragment_MembersInjector implements MembersInjector<GendersFragment> {
  @Override
  public void injectMembers(GendersFragment instance) {
    // members are injected through the generated component's entry point
  }
}
