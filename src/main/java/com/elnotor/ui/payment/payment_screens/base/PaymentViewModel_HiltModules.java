/*
 * Holds two Dagger modules for PaymentViewModel, each installed in the activity-retained component
 * and each declaring no bindings or provider methods.
 */
package com.elnotor.ui.payment.payment_screens.base;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = PaymentViewModel.class
)
public final class PaymentViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public abstract static class BindsModule {
  }
}
