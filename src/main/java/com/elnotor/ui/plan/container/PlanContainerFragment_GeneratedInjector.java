package com.elnotor.ui.plan.container;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point cast from generatedComponent() in Hilt_PlanContainerFragment; it declares no members.
 */
@OriginatingElement(topLevelClass = PlanContainerFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PlanContainerFragment_GeneratedInjector {
}
