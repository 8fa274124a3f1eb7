/*
 * Entry point for GymPlayerFragment in FragmentComponent. With no declared methods, the component
 * implementing it performs no member injection.
 */
package com.elnotor.ui.gym_player;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = GymPlayerFragment.class
)
public interface GymPlayerFragment_GeneratedInjector {
}
