/*
 * Dagger Factory typed to RestrictionsViewModel that holds no provider fields; each get() call
 * raises a NullPointerException through throw null.
 */
package com.elnotor.ui.restrictions.restrictions_new;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RestrictionsViewModel_Factory implements Factory<RestrictionsViewModel> {
  @Override
  public RestrictionsViewModel get() {
    throw null;
  }
}
