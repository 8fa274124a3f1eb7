/*
 * Declares a Hilt entry point for CourseVideoFragment in the fragment component; it has no
 * methods, so it exposes nothing.
 */
package com.elnotor.ui.course_video;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CourseVideoFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CourseVideoFragment_GeneratedInjector {
}
