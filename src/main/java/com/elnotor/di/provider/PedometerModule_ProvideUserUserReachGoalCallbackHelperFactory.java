/*
 * Gives Dagger the UserReachGoalCallbackHelper binding, built by
 * provideUserUserReachGoalCallbackHelper on the PedometerModule singleton from a
 * TrySyncPlanCardEdutainmentArticlesInteractor. The interactor comes from a provider that is
 * resolved on every get(), then the module result is checked for null. No qualifier and no scope
 * are recorded, so each request yields whatever the module method returns on that call.
 */
package com.elnotor.di.provider;

import com.elnotor.domain.interactors.step_tracker.UserReachGoalCallbackHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import com.elnotor.domain.interactors.edutainment.TrySyncPlanCardEdutainmentArticlesInteractor;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PedometerModule_ProvideUserUserReachGoalCallbackHelperFactory implements Factory<UserReachGoalCallbackHelper> {
  /**
   * The only input of the helper; it is fetched lazily so the interactor graph is built only when
   * a helper is requested.
   */
  private final Provider<TrySyncPlanCardEdutainmentArticlesInteractor> trySyncPlanCardEdutainmentArticlesInteractorProvider;

  public PedometerModule_ProvideUserUserReachGoalCallbackHelperFactory(Provider<TrySyncPlanCardEdutainmentArticlesInteractor> trySyncPlanCardEdutainmentArticlesInteractorProvider) {
    this.trySyncPlanCardEdutainmentArticlesInteractorProvider = trySyncPlanCardEdutainmentArticlesInteractorProvider;
  }

  @Override
  public final UserReachGoalCallbackHelper get() {
    // Resolves the interactor first and then delegates to the static method, the same path that
    // callers without a factory may use.
    return provideUserUserReachGoalCallbackHelper(trySyncPlanCardEdutainmentArticlesInteractorProvider.get());
  }

  public static PedometerModule_ProvideUserUserReachGoalCallbackHelperFactory create(Provider<TrySyncPlanCardEdutainmentArticlesInteractor> trySyncPlanCardEdutainmentArticlesInteractorProvider) {
    return new PedometerModule_ProvideUserUserReachGoalCallbackHelperFactory(trySyncPlanCardEdutainmentArticlesInteractorProvider);
  }

  public static UserReachGoalCallbackHelper provideUserUserReachGoalCallbackHelper(TrySyncPlanCardEdutainmentArticlesInteractor trySyncPlanCardEdutainmentArticlesInteractor) {
    // The static method name keeps the doubled "UserUser" spelling of the module method it calls;
    // a null helper from the module leads to a NullPointerException.
    return Preconditions.checkNotNullFromProvides(PedometerModule.INSTANCE.provideUserUserReachGoalCallbackHelper(trySyncPlanCardEdutainmentArticlesInteractor));
  }
}
