/*
 * Hilt entry point installed in the fragment component; the base fragment casts its component to
 * this interface and calls inject to fill TrainingHistoryFragment's injected members.
 */
package com.elnotor.ui.settings.history;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = TrainingHistoryFragment.class
)
public interface TrainingHistoryFragment_GeneratedInjector {
  void inject(TrainingHistoryFragment trainingHistoryFragment);
}
