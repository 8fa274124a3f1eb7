/*
 * Creates RateRecipeViewModel from four providers: a SavedStateHandle, a
 * SendRecipeRatingInteractor, a RecipeHasRatingInteractor and an AnalyticsTracker. The providers
 * are kept from construction and all four are resolved again on each get(), then passed in that
 * order to newInstance, which calls the view model's constructor. create is a static form of the
 * constructor, and newInstance also serves callers that already hold the four values.
 */
package com.elnotor.ui.meal_plan.daily;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import androidx.lifecycle.SavedStateHandle;
import com.elnotor.domain.interactors.meal_plan.RecipeHasRatingInteractor;
import com.elnotor.domain.interactors.meal_plan.SendRecipeRatingInteractor;
import tech.torravel.fitapps_analytics.AnalyticsTracker;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RateRecipeViewModel_Factory implements Factory<RateRecipeViewModel> {
  /**
   * Supplies the SavedStateHandle; because it is resolved at get() time, each new view model
   * receives whatever handle the provider returns at that moment.
   */
  private final Provider<SavedStateHandle> handleProvider;
  private final Provider<SendRecipeRatingInteractor> sendRecipeRatingInteractorProvider;
  private final Provider<RecipeHasRatingInteractor> recipeHasRatingInteractorProvider;
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public RateRecipeViewModel_Factory(Provider<SavedStateHandle> handleProvider, Provider<SendRecipeRatingInteractor> sendRecipeRatingInteractorProvider, Provider<RecipeHasRatingInteractor> recipeHasRatingInteractorProvider, Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.handleProvider = handleProvider;
    this.sendRecipeRatingInteractorProvider = sendRecipeRatingInteractorProvider;
    this.recipeHasRatingInteractorProvider = recipeHasRatingInteractorProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public final RateRecipeViewModel get() {
    // Order matches the constructor: handle, send interactor, rating-check interactor, tracker.
    // Each type differs, so a swapped argument would not compile.
    return newInstance(handleProvider.get(), sendRecipeRatingInteractorProvider.get(), recipeHasRatingInteractorProvider.get(), analyticsTrackerProvider.get());
  }

  /**
   * Same result as calling the public constructor.
   */
  public static RateRecipeViewModel_Factory create(Provider<SavedStateHandle> handleProvider, Provider<SendRecipeRatingInteractor> sendRecipeRatingInteractorProvider, Provider<RecipeHasRatingInteractor> recipeHasRatingInteractorProvider, Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new RateRecipeViewModel_Factory(handleProvider, sendRecipeRatingInteractorProvider, recipeHasRatingInteractorProvider, analyticsTrackerProvider);
  }

  /**
   * Builds the view model directly from resolved values, without touching any provider.
   */
  public static RateRecipeViewModel newInstance(SavedStateHandle handle, SendRecipeRatingInteractor sendRecipeRatingInteractor, RecipeHasRatingInteractor recipeHasRatingInteractor, AnalyticsTracker analyticsTracker) {
    return new RateRecipeViewModel(handle, sendRecipeRatingInteractor, recipeHasRatingInteractor, analyticsTracker);
  }
}
