/*
 * Holds the two Hilt modules tied to WorkoutVideoViewModel, one installed in the view model
 * component and one in the activity-retained component; the private constructors stop anyone
 * instantiating the holder or either module.
 */
package com.elnotor.ui.video;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = WorkoutVideoViewModel.class
)
@SuppressWarnings({
    "unused",
    "cast",
    "deprecation"
})
public final class WorkoutVideoViewModel_HiltModules {
  private WorkoutVideoViewModel_HiltModules() {
  }

  // Abstract with a private constructor and no members, so it declares no bindings in the shown
  // code.
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }
  }

  // Declares no provides methods in its body; its private constructor keeps it from being
  // instantiated.
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }
  }
}
