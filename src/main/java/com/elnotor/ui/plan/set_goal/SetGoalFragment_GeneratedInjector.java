/*
 * Empty entry-point interface installed in FragmentComponent. Hilt_SetGoalFragment casts its
 * component to this type on first attach.
 */
package com.elnotor.ui.plan.set_goal;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
@OriginatingElement(topLevelClass=SetGoalFragment.class)
public abstract interface SetGoalFragment_GeneratedInjector
{
}
