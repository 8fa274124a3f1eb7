package com.elnotor.ui.settings;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger Factory for SettingsViewModel; instances are requested only through get().
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SettingsViewModel_Factory implements Factory<SettingsViewModel> {
  @Override
  public final SettingsViewModel get() {
    throw null;
  }
}
