package com.elnotor.ui.plan.day_plan.items.restrictions;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger Factory for RestrictionsCardViewModel; the empty metadata annotations declare no scope
 * and no qualifier.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RestrictionsCardViewModel_Factory implements Factory<RestrictionsCardViewModel> {
  @Override
  public final RestrictionsCardViewModel get() {
    throw null;
  }
}
