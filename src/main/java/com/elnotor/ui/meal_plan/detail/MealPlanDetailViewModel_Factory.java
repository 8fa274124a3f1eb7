/*
 * Builds MealPlanDetailViewModel instances from six providers: the saved state handle, the user
 * interactor, the meal planner factory, the analytics tracker and the multiply and round recipe
 * interactors. A caller either keeps a factory made by create and calls get, which pulls one value
 * from each provider per call, or hands ready values straight to newInstance. The providers sit in
 * final fields and are never replaced, so each get builds a new view model from whatever the
 * providers return at that moment.
 */
package com.elnotor.ui.meal_plan.detail;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import androidx.lifecycle.SavedStateHandle;
import com.elnotor.domain.interactors.user.GetUserInteractor;
import tech.torravel.fitapps_analytics.AnalyticsTracker;
import tech.torravel.fitapps_meal_planner.MealPlannerFactory;
import tech.torravel.fitapps_meal_planner.domain.interactor.recipe.MultiplyRecipeDetailInteractor;
import tech.torravel.fitapps_meal_planner.domain.interactor.recipe.RoundRecipeDetailInteractor;

/**
 * Factory type for MealPlanDetailViewModel, built through its @Inject constructor.
 */
@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class MealPlanDetailViewModel_Factory implements Factory<MealPlanDetailViewModel> {
  /**
   * Kept unresolved: nothing is fetched from any of these providers until get runs.
   */
  private final Provider<SavedStateHandle> handleProvider;
  private final Provider<GetUserInteractor> userInteractorProvider;
  private final Provider<MealPlannerFactory> mealPlannerFactoryProvider;
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;
  private final Provider<MultiplyRecipeDetailInteractor> multiplyRecipeDetailInteractorProvider;
  private final Provider<RoundRecipeDetailInteractor> roundRecipeDetailInteractorProvider;

  /**
   * Only stores the providers and calls none of them, so building the factory creates no
   * dependency.
   */
  public MealPlanDetailViewModel_Factory(Provider<SavedStateHandle> handleProvider, Provider<GetUserInteractor> userInteractorProvider, Provider<MealPlannerFactory> mealPlannerFactoryProvider, Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<MultiplyRecipeDetailInteractor> multiplyRecipeDetailInteractorProvider, Provider<RoundRecipeDetailInteractor> roundRecipeDetailInteractorProvider) {
    this.handleProvider = handleProvider;
    this.userInteractorProvider = userInteractorProvider;
    this.mealPlannerFactoryProvider = mealPlannerFactoryProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.multiplyRecipeDetailInteractorProvider = multiplyRecipeDetailInteractorProvider;
    this.roundRecipeDetailInteractorProvider = roundRecipeDetailInteractorProvider;
  }

  /**
   * Java evaluates the arguments left to right, so the providers are asked in constructor order.
   * If one of them throws, the later ones are not asked and no view model is created.
   */
  @Override
  public final MealPlanDetailViewModel get() {
    return newInstance(handleProvider.get(), userInteractorProvider.get(), mealPlannerFactoryProvider.get(), analyticsTrackerProvider.get(), multiplyRecipeDetailInteractorProvider.get(), roundRecipeDetailInteractorProvider.get());
  }

  /**
   * Same result as the public constructor, with no checks or caching added.
   */
  public static MealPlanDetailViewModel_Factory create(Provider<SavedStateHandle> handleProvider, Provider<GetUserInteractor> userInteractorProvider, Provider<MealPlannerFactory> mealPlannerFactoryProvider, Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<MultiplyRecipeDetailInteractor> multiplyRecipeDetailInteractorProvider, Provider<RoundRecipeDetailInteractor> roundRecipeDetailInteractorProvider) {
    return new MealPlanDetailViewModel_Factory(handleProvider, userInteractorProvider, mealPlannerFactoryProvider, analyticsTrackerProvider, multiplyRecipeDetailInteractorProvider, roundRecipeDetailInteractorProvider);
  }

  /**
   * Builds the view model directly from values the caller already has, with no providers involved.
   * The argument order must match the view model constructor's parameters.
   */
  public static MealPlanDetailViewModel newInstance(SavedStateHandle handle, GetUserInteractor userInteractor, MealPlannerFactory mealPlannerFactory, AnalyticsTracker analyticsTracker, MultiplyRecipeDetailInteractor multiplyRecipeDetailInteractor, RoundRecipeDetailInteractor roundRecipeDetailInteractor) {
    return new MealPlanDetailViewModel(handle, userInteractor, mealPlannerFactory, analyticsTracker, multiplyRecipeDetailInteractor, roundRecipeDetailInteractor);
  }
}
