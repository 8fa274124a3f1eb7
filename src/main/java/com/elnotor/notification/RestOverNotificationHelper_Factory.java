/*
 * Dagger factory that builds a RestOverNotificationHelper from an Android Context. It resolves the
 * context through its provider on each get() and passes it to newInstance().
 */
package com.elnotor.notification;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import android.content.Context;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RestOverNotificationHelper_Factory implements Factory<RestOverNotificationHelper> {
  private final Provider<Context> contextProvider;

  public RestOverNotificationHelper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public final RestOverNotificationHelper get() {
    // Nothing is cached here: every call constructs a new helper with the context the provider
    // returns at that moment.
    return newInstance(contextProvider.get());
  }

  public static RestOverNotificationHelper_Factory create(Provider<Context> contextProvider) {
    return new RestOverNotificationHelper_Factory(contextProvider);
  }

  public static RestOverNotificationHelper newInstance(Context context) {
    return new RestOverNotificationHelper(context);
  }
}
