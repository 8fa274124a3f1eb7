/*
 * Supplies MorningRoutineTimeNotificationStrategy from the shared preferences store and a
 * notification helper, with no extra notification type argument. get() resolves both providers,
 * the static provide method calls the notification module object, and a null return is rejected.
 */
package com.elnotor.di.provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

/**
 * Dagger factory for the MorningRoutineTimeNotificationStrategy binding declared in NotificationModule.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class NotificationModule_ProvideMorningRoutineStrategyFactory implements Factory<com.elnotor.notification.MorningRoutineTimeNotificationStrategy> {
  /**
   * Points at the Singleton preferences store, so settings written through this strategy are the
   * ones the other strategies read.
   */
  private final Provider<tech.torravel.fitapps_notification.data.NotificationPreferences> prefsProvider;
  /**
   * An unscoped binding, so the helper resolved here is a newly constructed instance.
   */
  private final Provider<com.elnotor.notification.common.NotificationHelper> helperProvider;

  public NotificationModule_ProvideMorningRoutineStrategyFactory(Provider<tech.torravel.fitapps_notification.data.NotificationPreferences> prefsProvider, Provider<com.elnotor.notification.common.NotificationHelper> helperProvider) {
    this.prefsProvider = prefsProvider;
    this.helperProvider = helperProvider;
  }

  @Override
  public com.elnotor.notification.MorningRoutineTimeNotificationStrategy get() {
    // prefs is resolved first, then helper; an exception from the first provider means the second
    // is never asked.
    return provideMorningRoutineStrategy(prefsProvider.get(), helperProvider.get());
  }

  public static NotificationModule_ProvideMorningRoutineStrategyFactory create(Provider<tech.torravel.fitapps_notification.data.NotificationPreferences> prefsProvider, Provider<com.elnotor.notification.common.NotificationHelper> helperProvider) {
    // Creating the factory resolves nothing; values are drawn only inside get().
    return new NotificationModule_ProvideMorningRoutineStrategyFactory(prefsProvider, helperProvider);
  }

  public static com.elnotor.notification.MorningRoutineTimeNotificationStrategy provideMorningRoutineStrategy(tech.torravel.fitapps_notification.data.NotificationPreferences prefs, com.elnotor.notification.common.NotificationHelper helper) {
    // Delegates to NotificationModule.INSTANCE, and checkNotNullFromProvides throws
    // NullPointerException on a null return.
    return Preconditions.checkNotNullFromProvides(NotificationModule.INSTANCE.provideMorningRoutineStrategy(prefs, helper));
  }
}
