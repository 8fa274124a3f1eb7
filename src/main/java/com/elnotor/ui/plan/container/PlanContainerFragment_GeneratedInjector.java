package com.elnotor.ui.plan.container;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point cast from h() in Hilt_PlanContainerFragment; it declares no members.
 */
@OriginatingElement
@GeneratedEntryPoint
@InstallIn
public interface PlanContainerFragment_GeneratedInjector {
}
