/*
 * Copies a NetworkManager, an AnalyticsTracker and a BillingViewModel.Factory into a
 * DayPlanFragment's fields. create() only stores the three providers. injectMembers() takes one
 * value from each provider and hands it to the matching static setter, and those setters can also
 * be called directly with values already in hand.
 */
package com.elnotor.ui.plan.day_plan;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import com.elnotor.data.network.NetworkManager;
import tech.torravel.fitapps_analytics.AnalyticsTracker;
import tech.torravel.fitapps_billing.ui.BillingViewModel;

/**
 * A {@link MembersInjector} for {@link DayPlanFragment}
 */
@QualifierMetadata
@DaggerGenerated
public final class DayPlanFragment_MembersInjector implements MembersInjector<DayPlanFragment> {
  private final Provider<NetworkManager> networkManagerProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<BillingViewModel.Factory> factoryProvider;

  /**
   * Private, so instances come only from create().
   */
  private DayPlanFragment_MembersInjector(Provider<NetworkManager> networkManagerProvider, Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<BillingViewModel.Factory> factoryProvider) {
    this.networkManagerProvider = networkManagerProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public void injectMembers(DayPlanFragment instance) {
    // Each provider is read once per injectMembers call, in field order, so an unscoped binding
    // gives every injected fragment its own object.
    injectNetworkManager(instance, networkManagerProvider.get());
    injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  public static MembersInjector<DayPlanFragment> create(Provider<NetworkManager> networkManagerProvider, Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<BillingViewModel.Factory> factoryProvider) {
    return new DayPlanFragment_MembersInjector(networkManagerProvider, analyticsTrackerProvider, factoryProvider);
  }

  /**
   * The annotation names the target field by its full path; the setter writes straight into that
   * field, so the field must stay reachable from this package.
   */
  @InjectedFieldSignature("com.elnotor.ui.plan.day_plan.DayPlanFragment.networkManager")
  public static void injectNetworkManager(DayPlanFragment instance, NetworkManager networkManager) {
    instance.networkManager = networkManager;
  }

  @InjectedFieldSignature("com.elnotor.ui.plan.day_plan.DayPlanFragment.analyticsTracker")
  public static void injectAnalyticsTracker(DayPlanFragment instance, AnalyticsTracker analyticsTracker) {
    instance.analyticsTracker = analyticsTracker;
  }

  @InjectedFieldSignature("com.elnotor.ui.plan.day_plan.DayPlanFragment.factory")
  public static void injectFactory(DayPlanFragment instance, BillingViewModel.Factory factory) {
    instance.factory = factory;
  }
}
