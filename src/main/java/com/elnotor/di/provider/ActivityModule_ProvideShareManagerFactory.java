package com.elnotor.di.provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import tech.torravel.fitapps_socialshare.ShareManager;

/**
 * Dagger factory for the ShareManager binding declared in the activity module.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ActivityModule_ProvideShareManagerFactory implements Factory<ShareManager> {
  @Override
  public ShareManager get() {
    throw null;
  }
}
