package com.elnotor.ui.courses;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for CourseViewModel; the empty metadata annotations mean no scope and no
 * qualifier.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CourseViewModel_Factory implements Factory<CourseViewModel> {
  @Override
  public final CourseViewModel get() {
    throw null;
  }
}
