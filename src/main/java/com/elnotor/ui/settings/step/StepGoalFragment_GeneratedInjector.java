package com.elnotor.ui.settings.step;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in FragmentComponent. During attach, generatedComponent() is cast to this type.
 */
@OriginatingElement(
    topLevelClass = StepGoalFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface StepGoalFragment_GeneratedInjector {
}
