/*
 * Declares the one inject method that Hilt_TrainingLocationFragment calls on its component; being
 * installed in FragmentComponent lets that component be cast to this type.
 */
package com.elnotor.ui.onboarding.ob_training_location;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = TrainingLocationFragment.class)
@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
public interface TrainingLocationFragment_GeneratedInjector {
    void inject(TrainingLocationFragment trainingLocationFragment);
}
