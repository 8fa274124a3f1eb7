/*
 * Empty Hilt entry point, installed in the fragment component, for ObeseBeginnersPlanFragment; it
 * declares no inject method.
 */
package com.elnotor.ui.obese_beginners_plan;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = ObeseBeginnersPlanFragment.class)
public interface ObeseBeginnersPlanFragment_GeneratedInjector {
}
