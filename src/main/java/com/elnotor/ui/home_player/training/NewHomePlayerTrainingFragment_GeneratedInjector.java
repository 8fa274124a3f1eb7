/*
 * Entry-point interface on the fragment component for NewHomePlayerTrainingFragment; with no
 * methods, attach only resolves the component and injects nothing.
 */
package com.elnotor.ui.home_player.training;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = NewHomePlayerTrainingFragment.class
)
public interface NewHomePlayerTrainingFragment_GeneratedInjector {
}
