/*
 * Member injector for NewHomePlayerHostFragment whose injectMembers has an empty body, so there
 * are no fields or methods of the fragment for it to set.
 */
package com.elnotor.ui.home_player;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class NewHomePlayerHostFragment_MembersInjector implements MembersInjector<NewHomePlayerHostFragment> {
  // Does nothing for any instance, including one already injected.
  @Override
  public void injectMembers(NewHomePlayerHostFragment instance) {
  }
}
