/*
 * Dagger members injector for NewStreaksInfoDialog whose injectMembers body is empty, so passing
 * it an instance leaves every field of that instance unchanged.
 */
package com.elnotor.ui.streaks.info_popup;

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
public final class NewStreaksInfoDialog_MembersInjector implements MembersInjector<NewStreaksInfoDialog> {
  public NewStreaksInfoDialog_MembersInjector() {
  }

  @Override
  public void injectMembers(NewStreaksInfoDialog instance) {
  }
}
