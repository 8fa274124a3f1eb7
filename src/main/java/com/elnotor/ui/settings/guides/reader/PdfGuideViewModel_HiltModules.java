/*
 * Two Hilt modules tied to PdfGuideViewModel, one installed in ViewModelComponent and one in
 * SingletonComponent. As shown, neither declares a binding.
 */
package com.elnotor.ui.settings.guides.reader;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = PdfGuideViewModel.class
)
public final class PdfGuideViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
  }
}
