package com.elnotor.ui.home_player.training;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Holds no provider fields, so this factory lists no dependencies for RestController.
 */
@ScopeMetadata
@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RestController_Factory implements Factory<RestController> {
  @Override
  public final RestController get() {
    throw null;
  }
}
