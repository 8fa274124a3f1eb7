/*
 * Gives Dagger a way to obtain SendPurchaseRequestMapper: every get() call returns a new instance
 * made with the no-argument constructor, and nothing is cached or injected.
 */
package com.elnotor.data.network.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SendPurchaseRequestMapper_Factory implements Factory<SendPurchaseRequestMapper> {
  @Override
  public SendPurchaseRequestMapper get() {
    return new SendPurchaseRequestMapper();
  }

  public static final class InstanceHolder {
  }
}
