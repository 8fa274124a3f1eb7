/*
 * Declares two empty Dagger modules for GuideListViewModel, BindsModule in the ViewModel component
 * and KeyModule in the activity-retained component; no bindings appear in either.
 */
package com.elnotor.ui.settings.guides;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(topLevelClass = GuideListViewModel.class)
public final class GuideListViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
  }
}
