/*
 * Builds MultiplyRecipeDetailInteractor for the dependency graph. get() and the static
 * newInstance() each construct a new interactor, while create() hands out one shared factory.
 */
package tech.torravel.fitapps_meal_planner.domain.interactor.recipe;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for MultiplyRecipeDetailInteractor, whose @Inject constructor takes nothing.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MultiplyRecipeDetailInteractor_Factory implements Factory<MultiplyRecipeDetailInteractor> {
  /**
   * The binding is unscoped, so each call returns a new interactor.
   */
  @Override
  public MultiplyRecipeDetailInteractor get() {
    return newInstance();
  }

  /**
   * The factory holds no state, so one instance serves all callers.
   */
  public static MultiplyRecipeDetailInteractor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MultiplyRecipeDetailInteractor newInstance() {
    return new MultiplyRecipeDetailInteractor();
  }

  /**
   * The shared factory is built on first use of create(), and the JVM's class initialization makes
   * that happen once.
   */
  private static final class InstanceHolder {
    private static final MultiplyRecipeDetailInteractor_Factory INSTANCE = new MultiplyRecipeDetailInteractor_Factory();
  }
}
