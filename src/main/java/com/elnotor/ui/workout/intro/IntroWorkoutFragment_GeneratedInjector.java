/*
 * Entry point installed in FragmentComponent for the intro fragment. It declares no methods, so
 * casting a component to it injects nothing.
 */
package com.elnotor.ui.workout.intro;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = IntroWorkoutFragment.class)
@GeneratedEntryPoint
public interface IntroWorkoutFragment_GeneratedInjector {
}
