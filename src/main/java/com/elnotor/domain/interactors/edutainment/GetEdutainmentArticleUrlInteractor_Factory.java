/*
 * Builds GetEdutainmentArticleUrlInteractor with no dependencies. Each get() calls its no-argument
 * constructor, so two calls return two distinct objects.
 */
package com.elnotor.domain.interactors.edutainment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetEdutainmentArticleUrlInteractor_Factory implements Factory<GetEdutainmentArticleUrlInteractor> {
  @Override
  public final GetEdutainmentArticleUrlInteractor get() {
    return new GetEdutainmentArticleUrlInteractor();
  }

  public static final class InstanceHolder {
  }
}
