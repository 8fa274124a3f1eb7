/*
 * Supplies NotificationManagerCompat for the application context through the notification module.
 * get() resolves the ApplicationContext-qualified Context, the module calls
 * NotificationManagerCompat.from with it, and the static method rejects a null result.
 */
package com.elnotor.di.provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

/**
 * Dagger factory for the NotificationManagerCompat binding declared in NotificationModule.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class NotificationModule_ProvideNotificationManagerCompatFactory implements Factory<androidx.core.app.NotificationManagerCompat> {
  /**
   * The QualifierMetadata ties this provider to the ApplicationContext binding, so an activity
   * context is never passed in.
   */
  private final Provider<android.content.Context> contextProvider;

  public NotificationModule_ProvideNotificationManagerCompatFactory(Provider<android.content.Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public androidx.core.app.NotificationManagerCompat get() {
    // The binding has no scope, so every injection repeats the NotificationManagerCompat.from
    // call.
    return provideNotificationManagerCompat(contextProvider.get());
  }

  public static NotificationModule_ProvideNotificationManagerCompatFactory create(Provider<android.content.Context> contextProvider) {
    return new NotificationModule_ProvideNotificationManagerCompatFactory(contextProvider);
  }

  public static androidx.core.app.NotificationManagerCompat provideNotificationManagerCompat(android.content.Context context) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(NotificationModule.INSTANCE.provideNotificationManagerCompat(context));
  }
}
