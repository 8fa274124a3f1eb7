package com.elnotor.receivers;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point installed in SingletonComponent. Hilt_RebootReceiver casts the application's
 * component to this type, so the cast only succeeds when that component includes this interface.
 */
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
@OriginatingElement(topLevelClass = RebootReceiver.class)
public interface RebootReceiver_GeneratedInjector {
  void injectRebootReceiver(RebootReceiver receiver);
}
