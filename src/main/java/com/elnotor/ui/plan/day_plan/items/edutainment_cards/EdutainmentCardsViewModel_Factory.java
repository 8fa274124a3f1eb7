package com.elnotor.ui.plan.day_plan.items.edutainment_cards;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger Factory for EdutainmentCardsViewModel; the empty metadata annotations declare no scope
 * and no qualifier.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EdutainmentCardsViewModel_Factory implements Factory<EdutainmentCardsViewModel> {
  @Override
  public final EdutainmentCardsViewModel get() {
    throw null;
  }
}
