/*
 * Creates ProfileViewModel instances for Dagger from fifteen providers, one per constructor
 * argument. create() is the only way in, because the constructor is private; it stores each
 * provider unchanged in a final field. Each get() calls every provider once, in field order, and
 * passes the results to newInstance(), which calls the ProfileViewModel constructor. newInstance()
 * can also be called directly with ready objects, skipping the providers.
 */
package com.elnotor.ui.settings.profile.v1;

import com.elnotor.domain.interactors.feature_flags.FetchFeatureFlagsInteractor;
import com.elnotor.domain.interactors.user.DeleteLocalPersonalDataInteractor;
import com.elnotor.domain.interactors.user.DeletePersonalDataInteractor;
import com.elnotor.domain.interactors.user.DownloadPersonalDataInteractor;
import com.elnotor.domain.interactors.user.GetUserFlowInteractor;
import com.elnotor.domain.interactors.user.ResetPasswordInteractor;
import com.elnotor.domain.interactors.user.ShouldShowGenderSwitchInteractor;
import com.elnotor.domain.interactors.user.ShouldUseOldAuthTypeFlowInteractor;
import com.elnotor.domain.interactors.user.UpdateUserInteractor;
import com.elnotor.domain.interactors.workout.DeleteWorkoutRecommendationsInteractor;
import com.elnotor.domain.interactors.workout.RefreshChallengesInteractor;
import com.elnotor.domain.interactors.workout.ResetWorkoutsLastSyncTimeInteractor;
import com.elnotor.domain.repository.WorkManagerHelper;
import com.elnotor.domain.settings.interactors.ShowCancelSubscriptionWarningInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import tech.torravel.fitapps_analytics.AnalyticsManager;

/**
 * Dagger factory for ProfileViewModel: builds it from a provider of each constructor argument.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ProfileViewModel_Factory implements Factory<ProfileViewModel> {
  // Providers here are dagger.internal.Provider, not the javax.inject.Provider used by the other
  // factories in this package set. get() reads them in the order declared, starting with this one,
  // so any side effects of the providers run in that order too.
  private final Provider<GetUserFlowInteractor> getUserFlowInteractorProvider;

  // Second argument. get() asks it only after getUserFlowInteractorProvider has returned.
  private final Provider<UpdateUserInteractor> updateUserInteractorProvider;

  private final Provider<DownloadPersonalDataInteractor> downloadPersonalDataInteractorProvider;

  // Fourth argument, between the download and local-delete providers in every parameter list here.
  private final Provider<DeletePersonalDataInteractor> deletePersonalDataInteractorProvider;

  // Fifth argument. Its type differs from deletePersonalDataInteractorProvider's, so the two
  // cannot be swapped without a compile error.
  private final Provider<DeleteLocalPersonalDataInteractor> deleteLocalPersonalDataInteractorProvider;

  private final Provider<ResetPasswordInteractor> resetPasswordInteractorProvider;

  private final Provider<ShouldUseOldAuthTypeFlowInteractor> shouldUseOldAuthTypeFlowInteractorProvider;

  // Eighth argument. With workManagerHelperProvider, it is one of the two providers whose type
  // name does not end in Interactor.
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  // Ninth argument, right after analyticsManagerProvider in every list. The fifteen lists must
  // stay in step for the positional calls to line up.
  private final Provider<WorkManagerHelper> workManagerHelperProvider;

  // Tenth argument. Its type comes from the domain.settings.interactors package, unlike the other
  // interactors, which come from domain.interactors.
  private final Provider<ShowCancelSubscriptionWarningInteractor> showCancelSubscriptionWarningInteractorProvider;

  private final Provider<ShouldShowGenderSwitchInteractor> shouldShowGenderSwitchInteractorProvider;

  private final Provider<ResetWorkoutsLastSyncTimeInteractor> resetWorkoutsLastSyncTimeInteractorProvider;

  // Thirteenth argument. Its type is the only one imported from the feature_flags package.
  private final Provider<FetchFeatureFlagsInteractor> fetchFeatureFlagsInteractorProvider;

  private final Provider<RefreshChallengesInteractor> refreshChallengesInteractorProvider;

  // Fifteenth and last argument in get(), create() and newInstance().
  private final Provider<DeleteWorkoutRecommendationsInteractor> deleteWorkoutRecommendationsInteractorProvider;

  // No null checks are made, so a null provider is stored and fails with a NullPointerException
  // only when get() is called.
  private ProfileViewModel_Factory(Provider<GetUserFlowInteractor> getUserFlowInteractorProvider,
      Provider<UpdateUserInteractor> updateUserInteractorProvider,
      Provider<DownloadPersonalDataInteractor> downloadPersonalDataInteractorProvider,
      Provider<DeletePersonalDataInteractor> deletePersonalDataInteractorProvider,
      Provider<DeleteLocalPersonalDataInteractor> deleteLocalPersonalDataInteractorProvider,
      Provider<ResetPasswordInteractor> resetPasswordInteractorProvider,
      Provider<ShouldUseOldAuthTypeFlowInteractor> shouldUseOldAuthTypeFlowInteractorProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<WorkManagerHelper> workManagerHelperProvider,
      Provider<ShowCancelSubscriptionWarningInteractor> showCancelSubscriptionWarningInteractorProvider,
      Provider<ShouldShowGenderSwitchInteractor> shouldShowGenderSwitchInteractorProvider,
      Provider<ResetWorkoutsLastSyncTimeInteractor> resetWorkoutsLastSyncTimeInteractorProvider,
      Provider<FetchFeatureFlagsInteractor> fetchFeatureFlagsInteractorProvider,
      Provider<RefreshChallengesInteractor> refreshChallengesInteractorProvider,
      Provider<DeleteWorkoutRecommendationsInteractor> deleteWorkoutRecommendationsInteractorProvider) {
    // Assignments follow parameter order, and each final field is set exactly once here.
    this.getUserFlowInteractorProvider = getUserFlowInteractorProvider;
    this.updateUserInteractorProvider = updateUserInteractorProvider;
    this.downloadPersonalDataInteractorProvider = downloadPersonalDataInteractorProvider;
    this.deletePersonalDataInteractorProvider = deletePersonalDataInteractorProvider;
    this.deleteLocalPersonalDataInteractorProvider = deleteLocalPersonalDataInteractorProvider;
    this.resetPasswordInteractorProvider = resetPasswordInteractorProvider;
    this.shouldUseOldAuthTypeFlowInteractorProvider = shouldUseOldAuthTypeFlowInteractorProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.workManagerHelperProvider = workManagerHelperProvider;
    this.showCancelSubscriptionWarningInteractorProvider = showCancelSubscriptionWarningInteractorProvider;
    this.shouldShowGenderSwitchInteractorProvider = shouldShowGenderSwitchInteractorProvider;
    this.resetWorkoutsLastSyncTimeInteractorProvider = resetWorkoutsLastSyncTimeInteractorProvider;
    this.fetchFeatureFlagsInteractorProvider = fetchFeatureFlagsInteractorProvider;
    this.refreshChallengesInteractorProvider = refreshChallengesInteractorProvider;
    this.deleteWorkoutRecommendationsInteractorProvider = deleteWorkoutRecommendationsInteractorProvider;
  }

  @Override
  public ProfileViewModel get() {
    // Evaluation is left to right, so providers are asked from getUserFlowInteractor through
    // deleteWorkoutRecommendationsInteractor. If one throws, the later providers are not asked and
    // no view model is built. Whether a call returns a new dependency or a shared one depends on
    // how each provider is bound, which this class does not control.
    return newInstance(getUserFlowInteractorProvider.get(), updateUserInteractorProvider.get(), downloadPersonalDataInteractorProvider.get(), deletePersonalDataInteractorProvider.get(), deleteLocalPersonalDataInteractorProvider.get(), resetPasswordInteractorProvider.get(), shouldUseOldAuthTypeFlowInteractorProvider.get(), analyticsManagerProvider.get(), workManagerHelperProvider.get(), showCancelSubscriptionWarningInteractorProvider.get(), shouldShowGenderSwitchInteractorProvider.get(), resetWorkoutsLastSyncTimeInteractorProvider.get(), fetchFeatureFlagsInteractorProvider.get(), refreshChallengesInteractorProvider.get(), deleteWorkoutRecommendationsInteractorProvider.get());
  }

  // Static entry point, needed because the constructor is private. It passes the fifteen providers
  // through in the same order without touching them.
  public static ProfileViewModel_Factory create(Provider<GetUserFlowInteractor> getUserFlowInteractorProvider,
      Provider<UpdateUserInteractor> updateUserInteractorProvider,
      Provider<DownloadPersonalDataInteractor> downloadPersonalDataInteractorProvider,
      Provider<DeletePersonalDataInteractor> deletePersonalDataInteractorProvider,
      Provider<DeleteLocalPersonalDataInteractor> deleteLocalPersonalDataInteractorProvider,
      Provider<ResetPasswordInteractor> resetPasswordInteractorProvider,
      Provider<ShouldUseOldAuthTypeFlowInteractor> shouldUseOldAuthTypeFlowInteractorProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<WorkManagerHelper> workManagerHelperProvider,
      Provider<ShowCancelSubscriptionWarningInteractor> showCancelSubscriptionWarningInteractorProvider,
      Provider<ShouldShowGenderSwitchInteractor> shouldShowGenderSwitchInteractorProvider,
      Provider<ResetWorkoutsLastSyncTimeInteractor> resetWorkoutsLastSyncTimeInteractorProvider,
      Provider<FetchFeatureFlagsInteractor> fetchFeatureFlagsInteractorProvider,
      Provider<RefreshChallengesInteractor> refreshChallengesInteractorProvider,
      Provider<DeleteWorkoutRecommendationsInteractor> deleteWorkoutRecommendationsInteractorProvider) {
    // All fifteen parameter types differ, so passing two providers in swapped positions would not
    // compile.
    return new ProfileViewModel_Factory(getUserFlowInteractorProvider, updateUserInteractorProvider, downloadPersonalDataInteractorProvider, deletePersonalDataInteractorProvider, deleteLocalPersonalDataInteractorProvider, resetPasswordInteractorProvider, shouldUseOldAuthTypeFlowInteractorProvider, analyticsManagerProvider, workManagerHelperProvider, showCancelSubscriptionWarningInteractorProvider, shouldShowGenderSwitchInteractorProvider, resetWorkoutsLastSyncTimeInteractorProvider, fetchFeatureFlagsInteractorProvider, refreshChallengesInteractorProvider, deleteWorkoutRecommendationsInteractorProvider);
  }

  // Takes already resolved dependencies, so a caller holding the objects can build a view model
  // without any provider. It adds nothing beyond the constructor call.
  public static ProfileViewModel newInstance(GetUserFlowInteractor getUserFlowInteractor,
      UpdateUserInteractor updateUserInteractor,
      DownloadPersonalDataInteractor downloadPersonalDataInteractor,
      DeletePersonalDataInteractor deletePersonalDataInteractor,
      DeleteLocalPersonalDataInteractor deleteLocalPersonalDataInteractor,
      ResetPasswordInteractor resetPasswordInteractor,
      ShouldUseOldAuthTypeFlowInteractor shouldUseOldAuthTypeFlowInteractor,
      AnalyticsManager analyticsManager,
      WorkManagerHelper workManagerHelper,
      ShowCancelSubscriptionWarningInteractor showCancelSubscriptionWarningInteractor,
      ShouldShowGenderSwitchInteractor shouldShowGenderSwitchInteractor,
      ResetWorkoutsLastSyncTimeInteractor resetWorkoutsLastSyncTimeInteractor,
      FetchFeatureFlagsInteractor fetchFeatureFlagsInteractor,
      RefreshChallengesInteractor refreshChallengesInteractor,
      DeleteWorkoutRecommendationsInteractor deleteWorkoutRecommendationsInteractor) {
    // Returns a new ProfileViewModel on each call. Nothing is cached here, so two get() calls give
    // two separate instances.
    return new ProfileViewModel(getUserFlowInteractor, updateUserInteractor, downloadPersonalDataInteractor, deletePersonalDataInteractor, deleteLocalPersonalDataInteractor, resetPasswordInteractor, shouldUseOldAuthTypeFlowInteractor, analyticsManager, workManagerHelper, showCancelSubscriptionWarningInteractor, shouldShowGenderSwitchInteractor, resetWorkoutsLastSyncTimeInteractor, fetchFeatureFlagsInteractor, refreshChallengesInteractor, deleteWorkoutRecommendationsInteractor);
  }
}
