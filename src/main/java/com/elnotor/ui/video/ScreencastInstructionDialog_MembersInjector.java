/*
 * Dagger members injector for ScreencastInstructionDialog; injectMembers does nothing, because its
 * body is empty, so the instance it receives comes back with every field as it was.
 */
package com.elnotor.ui.video;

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
public final class ScreencastInstructionDialog_MembersInjector implements MembersInjector<ScreencastInstructionDialog> {
  public ScreencastInstructionDialog_MembersInjector() {
  }

  @Override
  public void injectMembers(ScreencastInstructionDialog instance) {
  }
}
