/*
 * Entry point installed in the fragment component; Hilt_SetGoalsFragment casts its component to
 * this interface and calls inject with itself on the first attach.
 */
package com.elnotor.ui.onboarding.set_goals;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = SetGoalsFragment.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface SetGoalsFragment_GeneratedInjector {
    void inject(SetGoalsFragment setGoalsFragment);
}
