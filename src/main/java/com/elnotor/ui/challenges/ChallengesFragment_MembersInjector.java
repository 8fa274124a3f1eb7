/*
 * Fills the networkManager and analyticsTracker fields of a ChallengesFragment. create stores two
 * providers without calling them. injectMembers then draws one value from each and passes it to
 * the static setter for that field, which assigns it on the fragment.
 */
package com.elnotor.ui.challenges;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import com.elnotor.data.network.NetworkManager;
import tech.torravel.fitapps_analytics.AnalyticsTracker;

/**
 * Dagger members injector declared for ChallengesFragment: sets the two fields it injects.
 */
@QualifierMetadata
@DaggerGenerated
public final class ChallengesFragment_MembersInjector implements MembersInjector<ChallengesFragment> {
  private final Provider<NetworkManager> networkManagerProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private ChallengesFragment_MembersInjector(Provider<NetworkManager> networkManagerProvider, Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.networkManagerProvider = networkManagerProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public void injectMembers(ChallengesFragment instance) {
    // Runs each provider once per call, network manager first; a second injectMembers on the same
    // fragment overwrites both fields with fresh values.
    injectNetworkManager(instance, networkManagerProvider.get());
    injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
  }

  /**
   * The only way to build this injector, since the constructor is private.
   */
  public static MembersInjector<ChallengesFragment> create(Provider<NetworkManager> networkManagerProvider, Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new ChallengesFragment_MembersInjector(networkManagerProvider, analyticsTrackerProvider);
  }

  @InjectedFieldSignature("com.elnotor.ui.challenges.ChallengesFragment.networkManager")
  public static void injectNetworkManager(ChallengesFragment instance, NetworkManager networkManager) {
    // Plain field assignment with no null check; the annotation above names the field this setter
    // targets.
    instance.networkManager = networkManager;
  }

  @InjectedFieldSignature("com.elnotor.ui.challenges.ChallengesFragment.analyticsTracker")
  public static void injectAnalyticsTracker(ChallengesFragment instance, AnalyticsTracker analyticsTracker) {
    instance.analyticsTracker = analyticsTracker;
  }
}
