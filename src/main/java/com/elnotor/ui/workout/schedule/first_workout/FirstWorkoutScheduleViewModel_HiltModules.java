/*
 * Holds two empty Hilt modules for FirstWorkoutScheduleViewModel, installed in ViewModelComponent
 * and ActivityRetainedComponent; since neither body declares anything, neither contributes a
 * binding on its own.
 */
package com.elnotor.ui.workout.schedule.first_workout;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Зависимости для сгенерированного компонента Hilt
 */
@OriginatingElement(
    topLevelClass = FirstWorkoutScheduleViewModel.class
)
public final class FirstWorkoutScheduleViewModel_HiltModules {

  @Module
  @InstallIn(ViewModelComponent.class) // требуется, чтобы добавить зависимость в компонент
  public abstract static class BindsModule {
  }

  /**
   * Installed in the activity-retained component, the parent of ViewModelComponent.
   */
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
  }
}
