/*
 * MembersInjector declared for CloudMessageService. Hilt_CloudMessageService injects through
 * CloudMessageService_GeneratedInjector rather than through this class.
 */
package com.elnotor.service;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class CloudMessageService_MembersInjector implements MembersInjector<CloudMessageService> {
  @Override
  public void injectMembers(CloudMessageService instance) {
    throw new RuntimeException();
  }
}
