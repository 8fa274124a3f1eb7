/*
 * Dagger members injector for AboutStreakFragment; injectMembers has an empty body, so calling it
 * changes no field on the instance it receives.
 */
package com.elnotor.ui.streaks.about;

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
public final class AboutStreakFragment_MembersInjector implements MembersInjector<AboutStreakFragment> {
  public AboutStreakFragment_MembersInjector() {
  }

  @Override
  public void injectMembers(AboutStreakFragment instance) {
  }
}
