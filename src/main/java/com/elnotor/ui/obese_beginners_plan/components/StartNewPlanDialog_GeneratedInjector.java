/*
 * Hilt entry point in the fragment component; its one inject method is how Hilt_StartNewPlanDialog
 * delivers dependencies to StartNewPlanDialog.
 */
package com.elnotor.ui.obese_beginners_plan.components;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = StartNewPlanDialog.class)
public interface StartNewPlanDialog_GeneratedInjector {
  void inject(StartNewPlanDialog dialog);
}
