/*
 * Supplies a constant Boolean for the EdutainmentCardsViewModel key module. get() always returns
 * Boolean.TRUE and needs no inputs, so the factory keeps no state.
 */
package com.elnotor.ui.plan.day_plan.items.edutainment_cards;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EdutainmentCardsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public final Boolean get() {
    return Boolean.TRUE;
  }

  public static final class InstanceHolder {
  }
}
