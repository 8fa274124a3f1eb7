package com.elnotor.ui.settings.nps;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in FragmentComponent, so the object from generatedComponent() can be cast to this interface before
 * injecting.
 */
@InstallIn(value = FragmentComponent.class)
@OriginatingElement(topLevelClass = NpsDialog.class)
@GeneratedEntryPoint
public interface NpsDialog_GeneratedInjector {
  void injectNpsDialog(NpsDialog npsDialog);
}
