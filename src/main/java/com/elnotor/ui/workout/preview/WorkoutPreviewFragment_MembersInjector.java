/*
 * Copies three dependencies into a WorkoutPreviewFragment by writing its fields directly. create()
 * captures one provider per field. injectMembers() asks each provider for a value and hands it to
 * the matching static setter, in the fixed order analytics tracker, feature flags config,
 * resources provider. The static setters can also be called on their own to set a single field
 * without touching the providers.
 */
package com.elnotor.ui.workout.preview;

import com.elnotor.config.domain.config.FeatureFlagsRemoteConfig;
import com.elnotor.util.ResourcesProvider;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import tech.torravel.fitapps_analytics.AnalyticsTracker;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class WorkoutPreviewFragment_MembersInjector implements MembersInjector<WorkoutPreviewFragment> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<FeatureFlagsRemoteConfig> featureFlagsRemoteConfigProvider;

  private final Provider<ResourcesProvider> resourcesProvider;

  // Private, so instances come only through create(). The three providers are stored as given and
  // never replaced.
  private WorkoutPreviewFragment_MembersInjector(Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<FeatureFlagsRemoteConfig> featureFlagsRemoteConfigProvider,
      Provider<ResourcesProvider> resourcesProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.featureFlagsRemoteConfigProvider = featureFlagsRemoteConfigProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public void injectMembers(WorkoutPreviewFragment instance) {
    // Each provider's get() runs before its setter, so a throwing provider leaves earlier fields
    // set and later ones untouched. A null instance fails with NullPointerException inside the
    // first setter, after the first get() has already run.
    injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    injectFeatureFlagsRemoteConfig(instance, featureFlagsRemoteConfigProvider.get());
    injectResourcesProvider(instance, resourcesProvider.get());
  }

  public static MembersInjector<WorkoutPreviewFragment> create(Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<FeatureFlagsRemoteConfig> featureFlagsRemoteConfigProvider,
      Provider<ResourcesProvider> resourcesProvider) {
    return new WorkoutPreviewFragment_MembersInjector(analyticsTrackerProvider, featureFlagsRemoteConfigProvider, resourcesProvider);
  }

  @InjectedFieldSignature("com.elnotor.ui.workout.preview.WorkoutPreviewFragment.analyticsTracker")
  public static void injectAnalyticsTracker(WorkoutPreviewFragment instance, AnalyticsTracker analyticsTracker) {
    // This is a plain field write, so the target field must stay visible to this class, not
    // private. Nothing here checks the value for null.
    instance.analyticsTracker = analyticsTracker;
  }

  @InjectedFieldSignature("com.elnotor.ui.workout.preview.WorkoutPreviewFragment.featureFlagsRemoteConfig")
  public static void injectFeatureFlagsRemoteConfig(WorkoutPreviewFragment instance, FeatureFlagsRemoteConfig featureFlagsRemoteConfig) {
    instance.featureFlagsRemoteConfig = featureFlagsRemoteConfig;
  }

  @InjectedFieldSignature("com.elnotor.ui.workout.preview.WorkoutPreviewFragment.resourcesProvider")
  public static void injectResourcesProvider(WorkoutPreviewFragment instance, ResourcesProvider resourcesProvider) {
    instance.resourcesProvider = resourcesProvider;
  }
}
