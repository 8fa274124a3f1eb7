/*
 * Groups two Dagger modules for UnlockPromo1ViewModel, both installed in the activity-retained
 * component and neither declaring any binding, field or provider method.
 */
package com.elnotor.ui.payment.payment_screens.unlock.promo_1;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = UnlockPromo1ViewModel.class
)
public final class UnlockPromo1ViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public abstract static class BindsModule {
  }
}
