/*
 * Empty entry point installed in FragmentComponent for RecoveryDetailsFragment;
 * Hilt_RecoveryDetailsFragment casts the fragment component to it on first attach.
 */
package com.elnotor.ui.recovery.details;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = RecoveryDetailsFragment.class)
public interface RecoveryDetailsFragment_GeneratedInjector {}
