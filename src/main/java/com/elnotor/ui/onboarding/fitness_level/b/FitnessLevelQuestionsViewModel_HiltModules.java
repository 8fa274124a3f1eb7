/*
 * Registers FitnessLevelQuestionsViewModel with Hilt's view model factory through two map entries
 * keyed by its class. BindsModule lives in the view model component and places the view model in
 * the HiltViewModelMap. KeyModule lives in the activity-retained component and adds the class to
 * the key set that the factory checks first.
 */
package com.elnotor.ui.onboarding.fitness_level.b;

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
 * Hilt modules that go with FitnessLevelQuestionsViewModel: its provider in the view model map, and its key in the
 * set of classes that Hilt's view model factory creates.
 */
@OriginatingElement(topLevelClass = FitnessLevelQuestionsViewModel.class)
public final class FitnessLevelQuestionsViewModel_HiltModules {
  private FitnessLevelQuestionsViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(FitnessLevelQuestionsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(FitnessLevelQuestionsViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(FitnessLevelQuestionsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the presence of the key matters, and the value true carries nothing more.
      return true;
    }
  }
}
