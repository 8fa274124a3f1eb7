/*
 * Instances can only come from create(), because the constructor is private. injectMembers
 * resolves each provider and passes the value to a static per-field setter, and other code can
 * also call these setters directly with a ready value.
 */
package com.elnotor.ui.auth;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import com.elnotor.domain.interactors.feature_flags.FetchFeatureFlagsInteractor;
import tech.torravel.fitapps_analytics.AnalyticsTracker;

/**
 * Dagger members injector declared for LoginFragment: sets the two fields it injects.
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
public final class LoginFragment_MembersInjector implements MembersInjector<LoginFragment> {
  // Uses dagger.internal.Provider rather than the javax.inject.Provider that AuthViewModel_Factory
  // in this package takes.
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<FetchFeatureFlagsInteractor> fetchFeatureFlagsInteractorProvider;

  private LoginFragment_MembersInjector(Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<FetchFeatureFlagsInteractor> fetchFeatureFlagsInteractorProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.fetchFeatureFlagsInteractorProvider = fetchFeatureFlagsInteractorProvider;
  }

  @Override
  public void injectMembers(LoginFragment instance) {
    // The tracker is set before the feature-flag interactor, and each provider is queried once per
    // injectMembers call.
    injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    injectFetchFeatureFlagsInteractor(instance, fetchFeatureFlagsInteractorProvider.get());
  }

  public static MembersInjector<LoginFragment> create(Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<FetchFeatureFlagsInteractor> fetchFeatureFlagsInteractorProvider) {
    return new LoginFragment_MembersInjector(analyticsTrackerProvider, fetchFeatureFlagsInteractorProvider);
  }

  // The annotation records the full field name. The assignment below writes the field from this
  // class in the same package, so LoginFragment.analyticsTracker cannot be private.
  @InjectedFieldSignature("com.elnotor.ui.auth.LoginFragment.analyticsTracker")
  public static void injectAnalyticsTracker(LoginFragment instance, AnalyticsTracker analyticsTracker) {
    instance.analyticsTracker = analyticsTracker;
  }

  @InjectedFieldSignature("com.elnotor.ui.auth.LoginFragment.fetchFeatureFlagsInteractor")
  public static void injectFetchFeatureFlagsInteractor(LoginFragment instance, FetchFeatureFlagsInteractor fetchFeatureFlagsInteractor) {
    instance.fetchFeatureFlagsInteractor = fetchFeatureFlagsInteractor;
  }
}
