/*
 * Dagger factory for FirstWorkoutTimeNotificationStrategy, which needs five dependencies:
 * notification preferences, a NotificationHelper and three first-workout interactors that check
 * whether the flow is enabled, record the shown state and read the shown state. The graph calls
 * create() once with one Provider per dependency. Each get() then pulls a value from all five and
 * hands them to newInstance(), which calls the constructor in the same order. The factory holds
 * only the providers and never caches the strategy it builds.
 */
package com.elnotor.notification;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import com.elnotor.domain.interactors.reminder.IsFirstWorkoutReminderShownInteractor;
import com.elnotor.domain.interactors.reminder.SetShownStateForFirstWorkoutReminderInteractor;
import com.elnotor.domain.interactors.workout.IsFirstWorkoutFlowEnabledInteractor;
import com.elnotor.notification.common.NotificationHelper;
import javax.inject.Provider;
import tech.torravel.fitapps_notification.data.NotificationPreferences;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FirstWorkoutTimeNotificationStrategy_Factory implements Factory<FirstWorkoutTimeNotificationStrategy> {
  /**
   * Providers are stored in constructor-parameter order, and get() reads them in that same order.
   * A new dependency must therefore take the same position in the fields, the constructor,
   * create(), get() and newInstance().
   */
  private final Provider<NotificationPreferences> prefsProvider;
  private final Provider<NotificationHelper> helperProvider;
  private final Provider<IsFirstWorkoutFlowEnabledInteractor> isFirstWorkoutFlowEnabledInteractorProvider;
  private final Provider<SetShownStateForFirstWorkoutReminderInteractor> setShownStateForFirstWorkoutReminderInteractorProvider;
  private final Provider<IsFirstWorkoutReminderShownInteractor> isFirstWorkoutReminderShownInteractorProvider;

  public FirstWorkoutTimeNotificationStrategy_Factory(Provider<NotificationPreferences> prefsProvider, Provider<NotificationHelper> helperProvider, Provider<IsFirstWorkoutFlowEnabledInteractor> isFirstWorkoutFlowEnabledInteractorProvider, Provider<SetShownStateForFirstWorkoutReminderInteractor> setShownStateForFirstWorkoutReminderInteractorProvider, Provider<IsFirstWorkoutReminderShownInteractor> isFirstWorkoutReminderShownInteractorProvider) {
    this.prefsProvider = prefsProvider;
    this.helperProvider = helperProvider;
    this.isFirstWorkoutFlowEnabledInteractorProvider = isFirstWorkoutFlowEnabledInteractorProvider;
    this.setShownStateForFirstWorkoutReminderInteractorProvider = setShownStateForFirstWorkoutReminderInteractorProvider;
    this.isFirstWorkoutReminderShownInteractorProvider = isFirstWorkoutReminderShownInteractorProvider;
  }

  @Override
  public final FirstWorkoutTimeNotificationStrategy get() {
    // Five provider lookups happen on every call. Whether they return shared or fresh objects
    // depends on the bindings behind them, not on this class.
    return newInstance(prefsProvider.get(), helperProvider.get(), isFirstWorkoutFlowEnabledInteractorProvider.get(), setShownStateForFirstWorkoutReminderInteractorProvider.get(), isFirstWorkoutReminderShownInteractorProvider.get());
  }

  /**
   * Static entry used by the graph; it only wraps the providers and resolves nothing until get()
   * runs.
   */
  public static FirstWorkoutTimeNotificationStrategy_Factory create(Provider<NotificationPreferences> prefsProvider, Provider<NotificationHelper> helperProvider, Provider<IsFirstWorkoutFlowEnabledInteractor> isFirstWorkoutFlowEnabledInteractorProvider, Provider<SetShownStateForFirstWorkoutReminderInteractor> setShownStateForFirstWorkoutReminderInteractorProvider, Provider<IsFirstWorkoutReminderShownInteractor> isFirstWorkoutReminderShownInteractorProvider) {
    return new FirstWorkoutTimeNotificationStrategy_Factory(prefsProvider, helperProvider, isFirstWorkoutFlowEnabledInteractorProvider, setShownStateForFirstWorkoutReminderInteractorProvider, isFirstWorkoutReminderShownInteractorProvider);
  }

  /**
   * Builds the strategy directly from resolved values, with no provider involved.
   */
  public static FirstWorkoutTimeNotificationStrategy newInstance(NotificationPreferences prefs, NotificationHelper helper, IsFirstWorkoutFlowEnabledInteractor isFirstWorkoutFlowEnabledInteractor, SetShownStateForFirstWorkoutReminderInteractor setShownStateForFirstWorkoutReminderInteractor, IsFirstWorkoutReminderShownInteractor isFirstWorkoutReminderShownInteractor) {
    return new FirstWorkoutTimeNotificationStrategy(prefs, helper, isFirstWorkoutFlowEnabledInteractor, setShownStateForFirstWorkoutReminderInteractor, isFirstWorkoutReminderShownInteractor);
  }
}
