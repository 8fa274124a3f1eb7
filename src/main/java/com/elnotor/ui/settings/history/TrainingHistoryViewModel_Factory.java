package com.elnotor.ui.settings.history;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for TrainingHistoryViewModel; it keeps no providers and takes no arguments.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TrainingHistoryViewModel_Factory implements Factory<TrainingHistoryViewModel> {
  @Override
  public TrainingHistoryViewModel get() {
    // Always fails; no instance is built through this factory.
    throw null;
  }
}
