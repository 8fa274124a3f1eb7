/*
 * Entry point in the fragment component through which Hilt_WorkoutsCatalogFragment injects the
 * catalog fragment once, by casting its component to this interface and calling inject.
 */
package com.elnotor.ui.workout.catalog;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WorkoutsCatalogFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface WorkoutsCatalogFragment_GeneratedInjector {
  void inject(WorkoutsCatalogFragment workoutsCatalogFragment);
}
