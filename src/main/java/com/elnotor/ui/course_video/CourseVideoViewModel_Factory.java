package com.elnotor.ui.course_video;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Any binding resolved through this factory fails at get() and produces no CourseVideoViewModel.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CourseVideoViewModel_Factory implements Factory<CourseVideoViewModel> {
  // Always fails with a NullPointerException.
  @Override
  public final CourseVideoViewModel get() {
    throw null;
  }
}
