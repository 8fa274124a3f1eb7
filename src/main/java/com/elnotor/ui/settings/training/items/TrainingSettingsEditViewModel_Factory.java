package com.elnotor.ui.settings.training.items;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory type for TrainingSettingsEditViewModel; get() takes no arguments and reads no
 * fields.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TrainingSettingsEditViewModel_Factory implements Factory<TrainingSettingsEditViewModel> {
  @Override
  public final TrainingSettingsEditViewModel get() {
    // Always fails with a NullPointerException.
    throw null;
  }
}
