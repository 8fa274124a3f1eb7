/*
 * Builds StartViewModel instances from fifteen providers. The factory keeps the providers it was
 * given and, on each get(), pulls one value from every provider and passes them all to the
 * StartViewModel constructor through newInstance. create() and the public constructor do the same
 * job, and newInstance can also be called directly with ready-made objects. The class holds no
 * instance cache of its own, so whether two ViewModels share a dependency depends only on what
 * each provider returns.
 */
package com.elnotor.ui.onboarding.start;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import com.elnotor.core.errors.AppExceptionLogger;
import com.elnotor.domain.interactors.edutainment.ResolveEdutainmentTestVariantsInteractor;
import com.elnotor.domain.interactors.feature_flags.FetchFeatureFlagsInteractor;
import com.elnotor.domain.interactors.feature_flags.GetStartScreenVariantInteractor;
import com.elnotor.domain.interactors.firebase_push_token.GetFirebaseTokenInteractor;
import com.elnotor.domain.interactors.firebase_push_token.RefreshFirebaseTokenInteractor;
import com.elnotor.domain.interactors.reteno.CreateRetenoContractInteractor;
import com.elnotor.domain.interactors.testania.GetOnBoardingFlowInteractor;
import com.elnotor.domain.interactors.user.GetOrInitInstallDateInteractor;
import com.elnotor.domain.interactors.user.GetUserByTokenInteractor;
import com.elnotor.domain.interactors.user.ShouldUseOldAuthTypeFlowInteractor;
import com.elnotor.domain.interactors.user.SyncUserFirebaseTokenInteractor;
import com.elnotor.domain.interactors.workout.FetchEquipmentsInteractor;
import tech.torravel.fitapps_analytics.AnalyticsTracker;
import tech.torravel.fitapps_analytics.features.deeplink.AppsflyerUdlHandler;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StartViewModel_Factory implements Factory<StartViewModel> {
  // One final provider per StartViewModel constructor parameter, in the same order. All fifteen
  // types are distinct, so passing two of them in swapped positions fails to compile instead of
  // silently mixing up dependencies.
  private final Provider<GetOnBoardingFlowInteractor> onBoardingFlowInteractorProvider;
  private final Provider<GetUserByTokenInteractor> userByTokenInteractorProvider;
  private final Provider<AppsflyerUdlHandler> deeplinkHandlerProvider;
  private final Provider<RefreshFirebaseTokenInteractor> refreshFirebaseTokenInteractorProvider;
  private final Provider<GetFirebaseTokenInteractor> firebaseTokenInteractorProvider;
  private final Provider<CreateRetenoContractInteractor> createRetenoContractInteractorProvider;
  private final Provider<GetOrInitInstallDateInteractor> installDateInteractorProvider;
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;
  private final Provider<GetStartScreenVariantInteractor> startScreenVariantInteractorProvider;
  private final Provider<SyncUserFirebaseTokenInteractor> syncUserFirebaseTokenInteractorProvider;
  private final Provider<ShouldUseOldAuthTypeFlowInteractor> shouldUseOldAuthTypeFlowInteractorProvider;
  private final Provider<FetchFeatureFlagsInteractor> fetchFeatureFlagsInteractorProvider;
  private final Provider<ResolveEdutainmentTestVariantsInteractor> edutainmentTestVariantsInteractorProvider;
  private final Provider<FetchEquipmentsInteractor> fetchEquipmentsInteractorProvider;
  private final Provider<AppExceptionLogger> appExceptionLoggerProvider;

  // Stores each provider as given with no null checks; a null provider goes unnoticed here and
  // only throws a NullPointerException once get() calls it.
  public StartViewModel_Factory(Provider<GetOnBoardingFlowInteractor> onBoardingFlowInteractorProvider, Provider<GetUserByTokenInteractor> userByTokenInteractorProvider, Provider<AppsflyerUdlHandler> deeplinkHandlerProvider, Provider<RefreshFirebaseTokenInteractor> refreshFirebaseTokenInteractorProvider, Provider<GetFirebaseTokenInteractor> firebaseTokenInteractorProvider, Provider<CreateRetenoContractInteractor> createRetenoContractInteractorProvider, Provider<GetOrInitInstallDateInteractor> installDateInteractorProvider, Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<GetStartScreenVariantInteractor> startScreenVariantInteractorProvider, Provider<SyncUserFirebaseTokenInteractor> syncUserFirebaseTokenInteractorProvider, Provider<ShouldUseOldAuthTypeFlowInteractor> shouldUseOldAuthTypeFlowInteractorProvider, Provider<FetchFeatureFlagsInteractor> fetchFeatureFlagsInteractorProvider, Provider<ResolveEdutainmentTestVariantsInteractor> edutainmentTestVariantsInteractorProvider, Provider<FetchEquipmentsInteractor> fetchEquipmentsInteractorProvider, Provider<AppExceptionLogger> appExceptionLoggerProvider) {
    // Assignments only; nothing is resolved yet, so no dependency is created until the first
    // get().
    this.onBoardingFlowInteractorProvider = onBoardingFlowInteractorProvider;
    this.userByTokenInteractorProvider = userByTokenInteractorProvider;
    this.deeplinkHandlerProvider = deeplinkHandlerProvider;
    this.refreshFirebaseTokenInteractorProvider = refreshFirebaseTokenInteractorProvider;
    this.firebaseTokenInteractorProvider = firebaseTokenInteractorProvider;
    this.createRetenoContractInteractorProvider = createRetenoContractInteractorProvider;
    this.installDateInteractorProvider = installDateInteractorProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.startScreenVariantInteractorProvider = startScreenVariantInteractorProvider;
    this.syncUserFirebaseTokenInteractorProvider = syncUserFirebaseTokenInteractorProvider;
    this.shouldUseOldAuthTypeFlowInteractorProvider = shouldUseOldAuthTypeFlowInteractorProvider;
    this.fetchFeatureFlagsInteractorProvider = fetchFeatureFlagsInteractorProvider;
    this.edutainmentTestVariantsInteractorProvider = edutainmentTestVariantsInteractorProvider;
    this.fetchEquipmentsInteractorProvider = fetchEquipmentsInteractorProvider;
    this.appExceptionLoggerProvider = appExceptionLoggerProvider;
  }

  // Each call builds a new StartViewModel; nothing is reused between calls. Java evaluates the
  // arguments left to right, so the providers are queried in field order, from the onboarding flow
  // interactor down to the exception logger.
  @Override
  public final StartViewModel get() {
    // If any provider's get() throws, the providers after it are not called and no ViewModel is
    // built; the exception reaches the caller of get().
    return newInstance(onBoardingFlowInteractorProvider.get(), userByTokenInteractorProvider.get(), deeplinkHandlerProvider.get(), refreshFirebaseTokenInteractorProvider.get(), firebaseTokenInteractorProvider.get(), createRetenoContractInteractorProvider.get(), installDateInteractorProvider.get(), analyticsTrackerProvider.get(), startScreenVariantInteractorProvider.get(), syncUserFirebaseTokenInteractorProvider.get(), shouldUseOldAuthTypeFlowInteractorProvider.get(), fetchFeatureFlagsInteractorProvider.get(), edutainmentTestVariantsInteractorProvider.get(), fetchEquipmentsInteractorProvider.get(), appExceptionLoggerProvider.get());
  }

  // Equivalent to calling the public constructor with the same fifteen providers in the same
  // order.
  public static StartViewModel_Factory create(Provider<GetOnBoardingFlowInteractor> onBoardingFlowInteractorProvider, Provider<GetUserByTokenInteractor> userByTokenInteractorProvider, Provider<AppsflyerUdlHandler> deeplinkHandlerProvider, Provider<RefreshFirebaseTokenInteractor> refreshFirebaseTokenInteractorProvider, Provider<GetFirebaseTokenInteractor> firebaseTokenInteractorProvider, Provider<CreateRetenoContractInteractor> createRetenoContractInteractorProvider, Provider<GetOrInitInstallDateInteractor> installDateInteractorProvider, Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<GetStartScreenVariantInteractor> startScreenVariantInteractorProvider, Provider<SyncUserFirebaseTokenInteractor> syncUserFirebaseTokenInteractorProvider, Provider<ShouldUseOldAuthTypeFlowInteractor> shouldUseOldAuthTypeFlowInteractorProvider, Provider<FetchFeatureFlagsInteractor> fetchFeatureFlagsInteractorProvider, Provider<ResolveEdutainmentTestVariantsInteractor> edutainmentTestVariantsInteractorProvider, Provider<FetchEquipmentsInteractor> fetchEquipmentsInteractorProvider, Provider<AppExceptionLogger> appExceptionLoggerProvider) {
    return new StartViewModel_Factory(onBoardingFlowInteractorProvider, userByTokenInteractorProvider, deeplinkHandlerProvider, refreshFirebaseTokenInteractorProvider, firebaseTokenInteractorProvider, createRetenoContractInteractorProvider, installDateInteractorProvider, analyticsTrackerProvider, startScreenVariantInteractorProvider, syncUserFirebaseTokenInteractorProvider, shouldUseOldAuthTypeFlowInteractorProvider, fetchFeatureFlagsInteractorProvider, edutainmentTestVariantsInteractorProvider, fetchEquipmentsInteractorProvider, appExceptionLoggerProvider);
  }

  // Static and provider-free, so code that already holds the dependencies can build a
  // StartViewModel without a factory instance.
  public static StartViewModel newInstance(GetOnBoardingFlowInteractor onBoardingFlowInteractor, GetUserByTokenInteractor userByTokenInteractor, AppsflyerUdlHandler deeplinkHandler, RefreshFirebaseTokenInteractor refreshFirebaseTokenInteractor, GetFirebaseTokenInteractor firebaseTokenInteractor, CreateRetenoContractInteractor createRetenoContractInteractor, GetOrInitInstallDateInteractor installDateInteractor, AnalyticsTracker analyticsTracker, GetStartScreenVariantInteractor startScreenVariantInteractor, SyncUserFirebaseTokenInteractor syncUserFirebaseTokenInteractor, ShouldUseOldAuthTypeFlowInteractor shouldUseOldAuthTypeFlowInteractor, FetchFeatureFlagsInteractor fetchFeatureFlagsInteractor, ResolveEdutainmentTestVariantsInteractor edutainmentTestVariantsInteractor, FetchEquipmentsInteractor fetchEquipmentsInteractor, AppExceptionLogger appExceptionLogger) {
    // The parameter order here must match StartViewModel's constructor exactly, since the
    // arguments are passed by position.
    return new StartViewModel(onBoardingFlowInteractor, userByTokenInteractor, deeplinkHandler, refreshFirebaseTokenInteractor, firebaseTokenInteractor, createRetenoContractInteractor, installDateInteractor, analyticsTracker, startScreenVariantInteractor, syncUserFirebaseTokenInteractor, shouldUseOldAuthTypeFlowInteractor, fetchFeatureFlagsInteractor, edutainmentTestVariantsInteractor, fetchEquipmentsInteractor, appExceptionLogger);
  }
}
