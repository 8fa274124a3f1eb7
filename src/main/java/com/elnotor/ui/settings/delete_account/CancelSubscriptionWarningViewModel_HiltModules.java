/*
 * Two empty Dagger modules associated with CancelSubscriptionWarningViewModel: BindsModule is
 * installed in the ViewModel component and KeyModule in the activity-retained component, and
 * neither declares a binding here.
 */
package com.elnotor.ui.settings.delete_account;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(topLevelClass = CancelSubscriptionWarningViewModel.class)
public final class CancelSubscriptionWarningViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
  }
}
