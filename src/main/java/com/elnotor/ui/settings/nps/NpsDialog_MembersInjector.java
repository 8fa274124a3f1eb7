package com.elnotor.ui.settings.nps;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Dagger members injector type for NpsDialog; like its siblings, it injects nothing.
 */
@QualifierMetadata
@DaggerGenerated
public final class NpsDialog_MembersInjector implements MembersInjector<NpsDialog> {
  @Override
  public void injectMembers(NpsDialog instance) {
  }
}
