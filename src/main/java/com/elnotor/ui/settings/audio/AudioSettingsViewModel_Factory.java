package com.elnotor.ui.settings.audio;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger Factory for AudioSettingsViewModel; instances are requested only through get().
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AudioSettingsViewModel_Factory implements Factory<AudioSettingsViewModel> {
  @Override
  public final AudioSettingsViewModel get() {
    throw null;
  }
}
