/*
 * Supplies FirstWorkoutTimeNotificationStrategy, the strategy with the most inputs: the
 * preferences store, the notification helper and three first-workout interactors. get() draws one
 * value from each of the five providers and passes them, in declaration order, to the static
 * provide method. That method forwards them to the notification module object and rejects a null
 * result. The Singleton scope recorded on the class describes the binding; this class itself
 * stores no strategy.
 */
package com.elnotor.di.provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

/**
 * Dagger factory for the FirstWorkoutTimeNotificationStrategy binding declared in NotificationModule.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class NotificationModule_ProvideFirstWorkoutStrategyFactory implements Factory<com.elnotor.notification.FirstWorkoutTimeNotificationStrategy> {
  /**
   * Comes from a Singleton binding, so this strategy shares the store with the other reminder
   * strategies.
   */
  private final Provider<tech.torravel.fitapps_notification.data.NotificationPreferences> prefsProvider;
  /**
   * The helper binding is unscoped, so the instance drawn here is a separate helper from the ones
   * the morning-routine and main-training strategies receive.
   */
  private final Provider<com.elnotor.notification.common.NotificationHelper> helperProvider;
  /**
   * This provider and the two after it are held unresolved, and none is asked for a value until
   * get() runs.
   */
  private final Provider<com.elnotor.domain.interactors.workout.IsFirstWorkoutFlowEnabledInteractor> isFirstWorkoutFlowEnabledInteractorProvider;
  private final Provider<com.elnotor.domain.interactors.reminder.SetShownStateForFirstWorkoutReminderInteractor> setShownStateForFirstWorkoutReminderInteractorProvider;
  private final Provider<com.elnotor.domain.interactors.reminder.IsFirstWorkoutReminderShownInteractor> isFirstWorkoutReminderShownInteractorProvider;

  /**
   * Only stores the five providers, with no validation and no resolution at construction time.
   */
  public NotificationModule_ProvideFirstWorkoutStrategyFactory(Provider<tech.torravel.fitapps_notification.data.NotificationPreferences> prefsProvider, Provider<com.elnotor.notification.common.NotificationHelper> helperProvider, Provider<com.elnotor.domain.interactors.workout.IsFirstWorkoutFlowEnabledInteractor> isFirstWorkoutFlowEnabledInteractorProvider, Provider<com.elnotor.domain.interactors.reminder.SetShownStateForFirstWorkoutReminderInteractor> setShownStateForFirstWorkoutReminderInteractorProvider, Provider<com.elnotor.domain.interactors.reminder.IsFirstWorkoutReminderShownInteractor> isFirstWorkoutReminderShownInteractorProvider) {
    this.prefsProvider = prefsProvider;
    this.helperProvider = helperProvider;
    this.isFirstWorkoutFlowEnabledInteractorProvider = isFirstWorkoutFlowEnabledInteractorProvider;
    this.setShownStateForFirstWorkoutReminderInteractorProvider = setShownStateForFirstWorkoutReminderInteractorProvider;
    this.isFirstWorkoutReminderShownInteractorProvider = isFirstWorkoutReminderShownInteractorProvider;
  }

  @Override
  public com.elnotor.notification.FirstWorkoutTimeNotificationStrategy get() {
    // Arguments are evaluated left to right, from prefs first to the is-shown interactor last, so
    // an exception in one provider stops the later ones from being asked. A successful call makes
    // five provider calls and one module call.
    return provideFirstWorkoutStrategy(prefsProvider.get(), helperProvider.get(), isFirstWorkoutFlowEnabledInteractorProvider.get(), setShownStateForFirstWorkoutReminderInteractorProvider.get(), isFirstWorkoutReminderShownInteractorProvider.get());
  }

  /**
   * Wraps the providers without resolving any of them, so the graph can be wired before the
   * interactors or helper exist.
   */
  public static NotificationModule_ProvideFirstWorkoutStrategyFactory create(Provider<tech.torravel.fitapps_notification.data.NotificationPreferences> prefsProvider, Provider<com.elnotor.notification.common.NotificationHelper> helperProvider, Provider<com.elnotor.domain.interactors.workout.IsFirstWorkoutFlowEnabledInteractor> isFirstWorkoutFlowEnabledInteractorProvider, Provider<com.elnotor.domain.interactors.reminder.SetShownStateForFirstWorkoutReminderInteractor> setShownStateForFirstWorkoutReminderInteractorProvider, Provider<com.elnotor.domain.interactors.reminder.IsFirstWorkoutReminderShownInteractor> isFirstWorkoutReminderShownInteractorProvider) {
    return new NotificationModule_ProvideFirstWorkoutStrategyFactory(prefsProvider, helperProvider, isFirstWorkoutFlowEnabledInteractorProvider, setShownStateForFirstWorkoutReminderInteractorProvider, isFirstWorkoutReminderShownInteractorProvider);
  }

  public static com.elnotor.notification.FirstWorkoutTimeNotificationStrategy provideFirstWorkoutStrategy(tech.torravel.fitapps_notification.data.NotificationPreferences prefs, com.elnotor.notification.common.NotificationHelper helper, com.elnotor.domain.interactors.workout.IsFirstWorkoutFlowEnabledInteractor isFirstWorkoutFlowEnabledInteractor, com.elnotor.domain.interactors.reminder.SetShownStateForFirstWorkoutReminderInteractor setShownStateForFirstWorkoutReminderInteractor, com.elnotor.domain.interactors.reminder.IsFirstWorkoutReminderShownInteractor isFirstWorkoutReminderShownInteractor) {
    // Forwards to the Kotlin object's method through INSTANCE in the same parameter order, and
    // checkNotNullFromProvides throws NullPointerException if it returns null.
    return Preconditions.checkNotNullFromProvides(NotificationModule.INSTANCE.provideFirstWorkoutStrategy(prefs, helper, isFirstWorkoutFlowEnabledInteractor, setShownStateForFirstWorkoutReminderInteractor, isFirstWorkoutReminderShownInteractor));
  }
}
