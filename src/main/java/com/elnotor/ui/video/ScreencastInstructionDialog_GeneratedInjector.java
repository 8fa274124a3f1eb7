/*
 * Entry point installed in the fragment component, letting the dialog base class cast its
 * component and inject ScreencastInstructionDialog through this single method.
 */
package com.elnotor.ui.video;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = ScreencastInstructionDialog.class
)
public interface ScreencastInstructionDialog_GeneratedInjector {
  void inject(ScreencastInstructionDialog screencastInstructionDialog);
}
