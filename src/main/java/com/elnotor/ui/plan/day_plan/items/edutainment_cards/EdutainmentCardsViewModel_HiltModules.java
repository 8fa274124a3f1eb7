/*
 * Ties two Hilt modules to EdutainmentCardsViewModel through OriginatingElement. BindsModule is
 * installed in ViewModelComponent and KeyModule in SingletonComponent, and neither declares any
 * members here.
 */
package com.elnotor.ui.plan.day_plan.items.edutainment_cards;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = EdutainmentCardsViewModel.class
)
public final class EdutainmentCardsViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
  }
}
