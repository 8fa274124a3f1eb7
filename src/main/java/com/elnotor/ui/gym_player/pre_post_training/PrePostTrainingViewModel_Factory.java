package com.elnotor.ui.gym_player.pre_post_training;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for PrePostTrainingViewModel, generated with empty scope and qualifier metadata.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class PrePostTrainingViewModel_Factory implements Factory<PrePostTrainingViewModel> {
  @Override
  public final PrePostTrainingViewModel get() {
    throw null;
  }
}
