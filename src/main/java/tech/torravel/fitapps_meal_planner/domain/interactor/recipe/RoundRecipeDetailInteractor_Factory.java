/*
 * Builds RoundRecipeDetailInteractor for the dependency graph. get() and newInstance() each create
 * a fresh interactor, and create() returns the single shared factory.
 */
package tech.torravel.fitapps_meal_planner.domain.interactor.recipe;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for RoundRecipeDetailInteractor, whose @Inject constructor takes nothing.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RoundRecipeDetailInteractor_Factory implements Factory<RoundRecipeDetailInteractor> {
  /**
   * The binding has no scope, so each call gives a new interactor.
   */
  @Override
  public RoundRecipeDetailInteractor get() {
    return newInstance();
  }

  /**
   * The factory is stateless, so all callers share the one instance.
   */
  public static RoundRecipeDetailInteractor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RoundRecipeDetailInteractor newInstance() {
    return new RoundRecipeDetailInteractor();
  }

  /**
   * The instance is created lazily on the first call to create(), and the JVM initializes this
   * class only once.
   */
  private static final class InstanceHolder {
    private static final RoundRecipeDetailInteractor_Factory INSTANCE = new RoundRecipeDetailInteractor_Factory();
  }
}
