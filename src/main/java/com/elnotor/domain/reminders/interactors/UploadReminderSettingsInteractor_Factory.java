/*
 * Builds UploadReminderSettingsInteractor instances from a RemindersRepository and a
 * RemindersManagerAnalyticsTracker, resolving on every get the providers saved by create and
 * forwarding them to newInstance.
 */
package com.elnotor.domain.reminders.interactors;

import com.elnotor.domain.reminders.RemindersManagerAnalyticsTracker;
import com.elnotor.domain.reminders.RemindersRepository;
import javax.inject.Provider;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UploadReminderSettingsInteractor_Factory implements Factory<UploadReminderSettingsInteractor> {
  private final Provider<RemindersRepository> remindersRepositoryProvider;
  /**
   * Supplies the reminders tracker, which RemindersManagerAnalyticsTracker_Factory builds around
   * an AnalyticsTracker, so resolving it may in turn resolve that underlying tracker.
   */
  private final Provider<RemindersManagerAnalyticsTracker> analyticsTrackerProvider;

  public UploadReminderSettingsInteractor_Factory(Provider<RemindersRepository> remindersRepositoryProvider, Provider<RemindersManagerAnalyticsTracker> analyticsTrackerProvider) {
    this.remindersRepositoryProvider = remindersRepositoryProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public UploadReminderSettingsInteractor get() {
    // Produces a distinct interactor per call; the repository is fetched before the tracker.
    return newInstance(remindersRepositoryProvider.get(), analyticsTrackerProvider.get());
  }

  public static UploadReminderSettingsInteractor_Factory create(Provider<RemindersRepository> remindersRepositoryProvider, Provider<RemindersManagerAnalyticsTracker> analyticsTrackerProvider) {
    return new UploadReminderSettingsInteractor_Factory(remindersRepositoryProvider, analyticsTrackerProvider);
  }

  /**
   * Accepts both collaborators directly and calls the constructor with them in the same order.
   */
  public static UploadReminderSettingsInteractor newInstance(RemindersRepository remindersRepository, RemindersManagerAnalyticsTracker analyticsTracker) {
    return new UploadReminderSettingsInteractor(remindersRepository, analyticsTracker);
  }
}
