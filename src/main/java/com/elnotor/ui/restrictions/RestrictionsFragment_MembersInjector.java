/*
 * Dagger MembersInjector for RestrictionsFragment; injectMembers sets no fields and throws a
 * RuntimeException on every call, whatever instance is passed.
 */
package com.elnotor.ui.restrictions;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class RestrictionsFragment_MembersInjector implements MembersInjector<RestrictionsFragment> {
  @Override
  public void injectMembers(RestrictionsFragment instance) {
    throw new RuntimeException();
  }
}
