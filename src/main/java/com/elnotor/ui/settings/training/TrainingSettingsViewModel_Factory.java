package com.elnotor.ui.settings.training;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory type for TrainingSettingsViewModel; get() takes no arguments and reads no fields.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TrainingSettingsViewModel_Factory implements Factory<TrainingSettingsViewModel> {
  @Override
  public final TrainingSettingsViewModel get() {
    // Always fails with a NullPointerException.
    throw null;
  }
}
