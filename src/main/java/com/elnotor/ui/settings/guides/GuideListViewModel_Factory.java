package com.elnotor.ui.settings.guides;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger-generated factory registered for the guide list view model.
 */
@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class GuideListViewModel_Factory implements Factory<GuideListViewModel> {
  @Override
  public final GuideListViewModel get() {
    throw null;
  }
}
