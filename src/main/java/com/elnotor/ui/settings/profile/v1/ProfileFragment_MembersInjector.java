/*
 * Sets ProfileFragment's featureTogglesManager and analyticsTracker fields from two providers.
 * create() is the only way to build the injector, because the constructor is private.
 * injectMembers() takes one value from each provider per call and writes it through the static
 * inject methods. Code can also call those methods directly with ready values.
 */
package com.elnotor.ui.settings.profile.v1;

import com.elnotor.domain.feature_toggle.FeatureTogglesManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import tech.torravel.fitapps_analytics.AnalyticsTracker;

/**
 * Dagger members injector type for ProfileFragment: sets the two fields it injects.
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
public final class ProfileFragment_MembersInjector implements MembersInjector<ProfileFragment> {
  private final Provider<FeatureTogglesManager> featureTogglesManagerProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private ProfileFragment_MembersInjector(Provider<FeatureTogglesManager> featureTogglesManagerProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.featureTogglesManagerProvider = featureTogglesManagerProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public void injectMembers(ProfileFragment instance) {
    // Feature toggles are fetched and set before the tracker. If the first get() throws, the
    // tracker field is left untouched.
    injectFeatureTogglesManager(instance, featureTogglesManagerProvider.get());
    injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
  }

  public static MembersInjector<ProfileFragment> create(
      Provider<FeatureTogglesManager> featureTogglesManagerProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new ProfileFragment_MembersInjector(featureTogglesManagerProvider, analyticsTrackerProvider);
  }

  @InjectedFieldSignature("com.elnotor.ui.settings.profile.v1.ProfileFragment.featureTogglesManager")
  public static void injectFeatureTogglesManager(ProfileFragment instance,
      FeatureTogglesManager featureTogglesManager) {
    // Assigns the field directly, so the field must stay visible to this package. A null argument
    // is stored as is.
    instance.featureTogglesManager = featureTogglesManager;
  }

  @InjectedFieldSignature("com.elnotor.ui.settings.profile.v1.ProfileFragment.analyticsTracker")
  public static void injectAnalyticsTracker(ProfileFragment instance, AnalyticsTracker analyticsTracker) {
    instance.analyticsTracker = analyticsTracker;
  }
}
