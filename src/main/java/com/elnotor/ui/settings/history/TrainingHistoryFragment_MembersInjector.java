/*
 * Members injector for TrainingHistoryFragment; its injectMembers method does nothing, so no
 * fields are set through it.
 */
package com.elnotor.ui.settings.history;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class TrainingHistoryFragment_MembersInjector implements MembersInjector<TrainingHistoryFragment> {
  @Override
  public void injectMembers(TrainingHistoryFragment instance) {
  }
}
