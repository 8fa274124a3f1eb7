/*
 * Hilt entry point in the service component that injects a CloudMessageService;
 * Hilt_CloudMessageService calls it once from onCreate.
 */
package com.elnotor.service;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ServiceComponent.class)
@OriginatingElement(topLevelClass = CloudMessageService.class)
public interface CloudMessageService_GeneratedInjector {
  void injectCloudMessageService(CloudMessageService cloudMessageService);
}
