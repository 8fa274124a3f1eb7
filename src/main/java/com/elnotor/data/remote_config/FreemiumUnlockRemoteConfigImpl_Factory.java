/*
 * Supplies FreemiumUnlockRemoteConfigImpl to Dagger through get(), which constructs a new instance
 * with no dependencies.
 */
package com.elnotor.data.remote_config;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FreemiumUnlockRemoteConfigImpl_Factory implements Factory<FreemiumUnlockRemoteConfigImpl> {
  @Override
  public FreemiumUnlockRemoteConfigImpl get() {
    // Nothing is cached, so two get() calls return two distinct objects.
    return new FreemiumUnlockRemoteConfigImpl();
  }

  public static final class InstanceHolder {
  }
}
