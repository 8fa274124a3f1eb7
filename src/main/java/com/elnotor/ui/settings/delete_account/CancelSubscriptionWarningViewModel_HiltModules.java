package com.elnotor.ui.settings.delete_account;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Neither nested module declares anything, so no bindings come from this class.
 */
@OriginatingElement
public final class CancelSubscriptionWarningViewModel_HiltModules {
  @dagger.Module
  @InstallIn
  public abstract static class BindsModule {
  }

  @dagger.Module
  @InstallIn
  public static final class KeyModule {
  }
}
