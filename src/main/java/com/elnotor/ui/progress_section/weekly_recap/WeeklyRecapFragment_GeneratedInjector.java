/*
 * Declares the entry point that the fragment's Hilt component implements. It lists no methods, so
 * the fragment's attach code only casts the component to this type.
 */
package com.elnotor.ui.progress_section.weekly_recap;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = WeeklyRecapFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface WeeklyRecapFragment_GeneratedInjector {
}
