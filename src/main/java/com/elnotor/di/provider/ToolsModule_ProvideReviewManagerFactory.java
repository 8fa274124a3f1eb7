package com.elnotor.di.provider;

import com.google.android.play.core.review.ReviewManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Binds ReviewManager with no scope or qualifier, per the empty metadata annotations.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ToolsModule_ProvideReviewManagerFactory implements Factory<ReviewManager> {
  @Override
  public final ReviewManager get() {
    throw null;
  }
}
