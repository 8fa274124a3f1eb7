/*
 * MembersInjector declared for AlarmReceiver. Hilt_AlarmReceiver does not call it and injects
 * through AlarmReceiver_GeneratedInjector instead.
 */
package com.elnotor.receivers;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class AlarmReceiver_MembersInjector implements MembersInjector<AlarmReceiver> {
  @Override
  public void injectMembers(AlarmReceiver instance) {
    throw new RuntimeException();
  }
}
