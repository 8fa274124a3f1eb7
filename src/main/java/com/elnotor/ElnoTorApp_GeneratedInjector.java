package com.elnotor;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point installed in SingletonComponent. Hilt_ElnoTorApp casts the application's component
 * to this type to inject the application.
 */
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
@OriginatingElement(topLevelClass = ElnoTorApp.class)
public interface ElnoTorApp_GeneratedInjector {
  void injectElnoTorApp(ElnoTorApp elnoTorApp);
}
