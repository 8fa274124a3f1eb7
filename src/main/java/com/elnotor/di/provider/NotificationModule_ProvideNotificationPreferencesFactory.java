/*
 * Builds NotificationPreferences from an application Context by passing it to
 * NotificationModule.INSTANCE.provideNotificationPreferences. get() takes a Context from the
 * stored provider and hands it to the static method, and that method rejects a null result. The
 * Singleton scope and ApplicationContext qualifier are only metadata here: get() builds a new
 * instance on every call.
 */
package com.elnotor.di.provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

/**
 * Dagger factory for the NotificationPreferences binding declared in NotificationModule.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class NotificationModule_ProvideNotificationPreferencesFactory implements Factory<tech.torravel.fitapps_notification.data.NotificationPreferences> {
  private final Provider<android.content.Context> contextProvider;

  public NotificationModule_ProvideNotificationPreferencesFactory(Provider<android.content.Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public tech.torravel.fitapps_notification.data.NotificationPreferences get() {
    return provideNotificationPreferences(contextProvider.get());
  }

  public static NotificationModule_ProvideNotificationPreferencesFactory create(Provider<android.content.Context> contextProvider) {
    return new NotificationModule_ProvideNotificationPreferencesFactory(contextProvider);
  }

  public static tech.torravel.fitapps_notification.data.NotificationPreferences provideNotificationPreferences(android.content.Context context) {
    // If the module returns null, this throws NullPointerException, so a null never reaches an
    // injection point.
    return Preconditions.checkNotNullFromProvides(NotificationModule.INSTANCE.provideNotificationPreferences(context));
  }
}
