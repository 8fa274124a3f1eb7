/*
 * Holds two empty Dagger modules, both installed in ViewModelComponent. OriginatingElement ties
 * them to WorkoutsCatalogViewModel.
 */
package com.elnotor.ui.workout.catalog;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = WorkoutsCatalogViewModel.class
)
public final class WorkoutsCatalogViewModel_HiltModules {

  @Module
  @InstallIn(ViewModelComponent.class)
  public static final class KeyModule {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }
}
