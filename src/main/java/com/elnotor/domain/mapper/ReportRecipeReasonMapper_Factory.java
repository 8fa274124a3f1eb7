/*
 * Supplies ReportRecipeReasonMapper to Dagger; get() needs no dependencies and builds a new mapper
 * on every call, so callers never share an instance.
 */
package com.elnotor.domain.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ReportRecipeReasonMapper_Factory implements Factory<ReportRecipeReasonMapper> {
  @Override
  public final ReportRecipeReasonMapper get() {
    return new ReportRecipeReasonMapper();
  }

  public static final class InstanceHolder {
  }
}
