/*
 * Writes one dependency into a CreateAccountIntroFragment. injectMembers resolves the provider and
 * delegates to the static injectAnalyticsTracker, which assigns the fragment's field directly.
 */
package com.elnotor.ui.gather_mail.advice_account;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import tech.torravel.fitapps_analytics.AnalyticsTracker;

/**
 * Sets the analytics tracker that CreateAccountIntroFragment injects.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class CreateAccountIntroFragment_MembersInjector implements MembersInjector<CreateAccountIntroFragment> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  // The constructor is private, so instances come only from create.
  private CreateAccountIntroFragment_MembersInjector(Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public void injectMembers(CreateAccountIntroFragment instance) {
    // The provider is called on every injectMembers call, so injecting the same fragment twice
    // resolves the tracker twice.
    injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
  }

  public static MembersInjector<CreateAccountIntroFragment> create(Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new CreateAccountIntroFragment_MembersInjector(analyticsTrackerProvider);
  }

  // The annotation names the target field. The assignment overwrites any earlier value and stores
  // null unchanged if null is passed.
  @InjectedFieldSignature("com.elnotor.ui.gather_mail.advice_account.CreateAccountIntroFragment.analyticsTracker")
  public static void injectAnalyticsTracker(CreateAccountIntroFragment instance, AnalyticsTracker analyticsTracker) {
    instance.analyticsTracker = analyticsTracker;
  }
}
