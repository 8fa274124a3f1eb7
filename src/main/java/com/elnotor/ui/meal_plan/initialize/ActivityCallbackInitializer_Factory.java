/*
 * Creates ActivityCallbackInitializer objects from a single provider of the diet sync interactor.
 * The factory can be used through get, which asks the provider for a value on each call, or
 * through newInstance when an interactor is already at hand. Although the type is tagged with
 * Singleton scope metadata, this factory caches nothing, so each get builds a new initializer.
 */
package com.elnotor.ui.meal_plan.initialize;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import tech.torravel.fitapps_meal_planner.domain.interactor.SyncDietsInteractor;

/**
 * Factory type for ActivityCallbackInitializer, built through its @Inject constructor with the
 * diet sync it runs.
 */
@QualifierMetadata
@DaggerGenerated
@ScopeMetadata("javax.inject.Singleton")
public final class ActivityCallbackInitializer_Factory implements Factory<ActivityCallbackInitializer> {
  private final Provider<SyncDietsInteractor> syncDietsInteractorProvider;

  public ActivityCallbackInitializer_Factory(Provider<SyncDietsInteractor> syncDietsInteractorProvider) {
    this.syncDietsInteractorProvider = syncDietsInteractorProvider;
  }

  @Override
  public final ActivityCallbackInitializer get() {
    // The provider is asked here, not in the constructor, so an interactor is obtained only when
    // an initializer is actually built.
    return newInstance(syncDietsInteractorProvider.get());
  }

  public static ActivityCallbackInitializer_Factory create(Provider<SyncDietsInteractor> syncDietsInteractorProvider) {
    return new ActivityCallbackInitializer_Factory(syncDietsInteractorProvider);
  }

  public static ActivityCallbackInitializer newInstance(SyncDietsInteractor syncDietsInteractor) {
    return new ActivityCallbackInitializer(syncDietsInteractor);
  }
}
