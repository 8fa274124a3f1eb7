package com.elnotor.ui.home_player.training;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Holds no provider fields, so no dependencies are listed for NewHomePlayerTrainingViewModel.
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
public final class NewHomePlayerTrainingViewModel_Factory implements Factory<NewHomePlayerTrainingViewModel> {
  @Override
  public final NewHomePlayerTrainingViewModel get() {
    throw null;
  }
}
