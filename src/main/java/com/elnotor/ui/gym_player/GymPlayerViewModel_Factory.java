package com.elnotor.ui.gym_player;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger Factory for GymPlayerViewModel. It has no fields, so it keeps no dependency providers.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GymPlayerViewModel_Factory implements Factory<GymPlayerViewModel> {
  @Override
  public final GymPlayerViewModel get() {
    throw null;
  }
}
