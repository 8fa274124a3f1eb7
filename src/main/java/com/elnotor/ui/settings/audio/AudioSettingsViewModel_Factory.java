/*
 * Produces AudioSettingsViewModel objects from four providers, for FeatureFlagsRemoteConfig,
 * IsVoiceoverSettingEnabledInteractor, SetVoiceoverEnabledInteractor and AnalyticsTracker. create
 * and the constructor only store the providers; get calls each provider once and passes the four
 * values to newInstance, which runs the view model constructor with them in the same order.
 */
package com.elnotor.ui.settings.audio;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import com.elnotor.config.domain.config.FeatureFlagsRemoteConfig;
import com.elnotor.domain.interactors.workout.IsVoiceoverSettingEnabledInteractor;
import com.elnotor.domain.interactors.workout.SetVoiceoverEnabledInteractor;
import tech.torravel.fitapps_analytics.AnalyticsTracker;
import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AudioSettingsViewModel_Factory implements Factory<AudioSettingsViewModel> {
  /**
   * Kept unresolved; no dependency is fetched until get runs, so building the factory builds none
   * of them.
   */
  private final Provider<FeatureFlagsRemoteConfig> remoteConfigProvider;
  private final Provider<IsVoiceoverSettingEnabledInteractor> isVoiceoverSettingEnabledInteractorProvider;
  private final Provider<SetVoiceoverEnabledInteractor> setVoiceoverEnabledInteractorProvider;
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public AudioSettingsViewModel_Factory(Provider<FeatureFlagsRemoteConfig> remoteConfigProvider, Provider<IsVoiceoverSettingEnabledInteractor> isVoiceoverSettingEnabledInteractorProvider, Provider<SetVoiceoverEnabledInteractor> setVoiceoverEnabledInteractorProvider, Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
    this.isVoiceoverSettingEnabledInteractorProvider = isVoiceoverSettingEnabledInteractorProvider;
    this.setVoiceoverEnabledInteractorProvider = setVoiceoverEnabledInteractorProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public final AudioSettingsViewModel get() {
    // Java evaluates the arguments left to right, so if one provider throws, the providers after
    // it are never called and no view model is made.
    return newInstance(remoteConfigProvider.get(), isVoiceoverSettingEnabledInteractorProvider.get(), setVoiceoverEnabledInteractorProvider.get(), analyticsTrackerProvider.get());
  }

  /**
   * Same as calling the constructor; the argument order matches the fields.
   */
  public static AudioSettingsViewModel_Factory create(Provider<FeatureFlagsRemoteConfig> remoteConfigProvider, Provider<IsVoiceoverSettingEnabledInteractor> isVoiceoverSettingEnabledInteractorProvider, Provider<SetVoiceoverEnabledInteractor> setVoiceoverEnabledInteractorProvider, Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new AudioSettingsViewModel_Factory(remoteConfigProvider, isVoiceoverSettingEnabledInteractorProvider, setVoiceoverEnabledInteractorProvider, analyticsTrackerProvider);
  }

  /**
   * Takes ready values instead of providers, so a view model can be built without any factory
   * instance.
   */
  public static AudioSettingsViewModel newInstance(FeatureFlagsRemoteConfig remoteConfig, IsVoiceoverSettingEnabledInteractor isVoiceoverSettingEnabledInteractor, SetVoiceoverEnabledInteractor setVoiceoverEnabledInteractor, AnalyticsTracker analyticsTracker) {
    return new AudioSettingsViewModel(remoteConfig, isVoiceoverSettingEnabledInteractor, setVoiceoverEnabledInteractor, analyticsTracker);
  }
}
