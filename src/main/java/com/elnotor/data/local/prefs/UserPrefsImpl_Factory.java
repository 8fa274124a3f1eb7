/*
 * Dagger factory that builds UserPrefsImpl from an Android Context. Each get() resolves the
 * Context through its Provider and hands it to newInstance. No scope is recorded, so every call
 * creates a separate UserPrefsImpl.
 */
package com.elnotor.data.local.prefs;

import android.content.Context;
import javax.inject.Provider;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UserPrefsImpl_Factory implements Factory<com.elnotor.data.local.prefs.UserPrefsImpl> {
  /**
   * A Provider rather than a Context value, so the lookup is deferred until get() is called.
   */
  private final Provider<Context> contextProvider;

  public UserPrefsImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public UserPrefsImpl get() {
    return newInstance(contextProvider.get());
  }

  public static UserPrefsImpl_Factory create(Provider<Context> contextProvider) {
    return new UserPrefsImpl_Factory(contextProvider);
  }

  /**
   * Builds from a Context supplied directly; get() also ends here, which keeps a single
   * construction path.
   */
  public static UserPrefsImpl newInstance(Context context) {
    return new UserPrefsImpl(context);
  }
}
