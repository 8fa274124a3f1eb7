package com.elnotor.notification.reteno;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class RetenoPushManager_Factory implements Factory<RetenoPushManager> {
  @Override
  public final RetenoPushManager get() {
    throw null;
  }
}
