package com.elnotor.ui.gym_player.training;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Holds no provider fields, so no dependencies are listed for TrainingViewModel.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class TrainingViewModel_Factory implements Factory<TrainingViewModel> {
  @Override
  public final TrainingViewModel get() {
    throw null;
  }
}
