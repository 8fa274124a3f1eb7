package com.elnotor.ui.home_player.training.analytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Factory for HomePlayerAnalyticsTracker; its get() never returns an instance, so no caller can
 * build the tracker through it.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class HomePlayerAnalyticsTracker_Factory implements Factory<HomePlayerAnalyticsTracker> {
  @Override
  public HomePlayerAnalyticsTracker get() {
    // This factory provides no instance; it always throws a NullPointerException.
    throw null;
  }
}
