/*
 * Holds two empty Dagger modules tied to ContactUsViewModel: BindsModule in the ViewModel
 * component and KeyModule in the activity-retained component; neither declares any binding here.
 */
package com.elnotor.ui.settings.contact_us;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(topLevelClass = ContactUsViewModel.class)
public final class ContactUsViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
  }
}
