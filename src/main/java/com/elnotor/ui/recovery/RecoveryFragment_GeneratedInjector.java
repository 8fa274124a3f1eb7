/*
 * Empty entry point installed in FragmentComponent for RecoveryFragment; Hilt_RecoveryFragment
 * casts the fragment component to it on first attach.
 */
package com.elnotor.ui.recovery;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = RecoveryFragment.class)
public interface RecoveryFragment_GeneratedInjector {}
