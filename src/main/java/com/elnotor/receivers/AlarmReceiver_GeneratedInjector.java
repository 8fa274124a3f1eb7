/*
 * Hilt entry point installed in the singleton component. Hilt_AlarmReceiver calls it to inject
 * fields into an AlarmReceiver instance.
 */
package com.elnotor.receivers;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
@OriginatingElement(topLevelClass = AlarmReceiver.class)
public interface AlarmReceiver_GeneratedInjector {
  void injectAlarmReceiver(AlarmReceiver receiver);
}
