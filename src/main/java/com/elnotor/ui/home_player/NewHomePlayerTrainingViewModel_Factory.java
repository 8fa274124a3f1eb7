/*
 * Implements Dagger's Factory contract for NewHomePlayerTrainingViewModel and keeps no dependency
 * providers as fields.
 */
package com.elnotor.ui.home_player;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NewHomePlayerTrainingViewModel_Factory implements Factory<NewHomePlayerTrainingViewModel> {
  // This is the single method Dagger calls when it asks this factory for the view model.
  @Override
  public NewHomePlayerTrainingViewModel get() {
    throw null;
  }
}
