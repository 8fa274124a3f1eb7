/*
 * Empty Hilt entry point installed in the fragment component; Hilt_CourseFragment casts its
 * generated component to this type when it attaches.
 */
package com.elnotor.ui.courses;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = CourseFragment.class)
public interface CourseFragment_GeneratedInjector {
}
