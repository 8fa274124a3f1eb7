/*
 * Registers TrainingViewModel with the Hilt view model machinery through two modules: one binds
 * the instance into the view model map, the other adds the class key to the key set that lists
 * which view models may be created that way.
 */
package com.elnotor.ui.gym_player.training;

import androidx.lifecycle.ViewModel;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Holder class only; the two nested modules carry all bindings.
 */
@OriginatingElement(
    topLevelClass = TrainingViewModel.class
)
public final class TrainingViewModel_HiltModules {
  /**
   * Binds the view model into the view model map in ViewModelComponent; the key module marks its
   * key in ActivityRetainedComponent.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(TrainingViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(TrainingViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * The key set entry lives in ActivityRetainedComponent, outside the ViewModelComponent where
     * the instance binding sits, so the key is available there.
     */
    @Provides
    @IntoMap
    @LazyClassKey(TrainingViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the entry under this class key is contributed; the value is always true.
      return true;
    }
  }
}
