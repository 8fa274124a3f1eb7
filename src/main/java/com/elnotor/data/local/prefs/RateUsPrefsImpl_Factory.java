/*
 * Dagger factory that builds RateUsPrefsImpl from an Android Context. get() pulls the Context from
 * its Provider at call time and passes it to newInstance. The binding is unscoped, so each call
 * yields a new instance.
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
public final class RateUsPrefsImpl_Factory implements Factory<RateUsPrefsImpl> {
  /**
   * Stored as a Provider so the Context is resolved only when get() runs, not when the factory is
   * created.
   */
  private final Provider<Context> contextProvider;

  public RateUsPrefsImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public RateUsPrefsImpl get() {
    return newInstance(contextProvider.get());
  }

  public static RateUsPrefsImpl_Factory create(Provider<Context> contextProvider) {
    return new RateUsPrefsImpl_Factory(contextProvider);
  }

  /**
   * Builds the instance from a Context already in hand; get() goes through here, so both paths
   * construct it the same way.
   */
  public static RateUsPrefsImpl newInstance(Context context) {
    return new RateUsPrefsImpl(context);
  }
}
