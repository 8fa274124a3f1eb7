package com.elnotor.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Unscoped, unqualified Dagger binding for EdutainmentRepositoryImpl, per its empty metadata
 * annotations.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EdutainmentRepositoryImpl_Factory implements Factory<EdutainmentRepositoryImpl> {
  @Override
  public EdutainmentRepositoryImpl get() {
    throw null;
  }
}
