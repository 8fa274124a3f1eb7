package com.elnotor.notification.reteno;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory registered for RetenoNotifierImpl.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RetenoNotifierImpl_Factory implements Factory<RetenoNotifierImpl> {
  @Override
  public final RetenoNotifierImpl get() {
    throw null;
  }
}
