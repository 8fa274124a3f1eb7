/*
 * Declares a Dagger Factory for GetEdutainmentArticleInteractor that holds no providers and has no
 * create() or newInstance(); its get() produces no interactor.
 */
package com.elnotor.domain.interactors.edutainment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetEdutainmentArticleInteractor_Factory implements Factory<GetEdutainmentArticleInteractor> {
  @Override
  public final GetEdutainmentArticleInteractor get() {
    // Always throws NullPointerException.
    throw null;
  }
}
