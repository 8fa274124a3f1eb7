package com.elnotor.ui.recovery;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Empty entry point; onAttach only casts the fragment component to it.
 */
@GeneratedEntryPoint
@InstallIn
@OriginatingElement
public interface RecoveryFragment_GeneratedInjector {}
