/*
 * Sets GuidesFragment's injected fields from two providers. Each injectMembers call pulls one
 * value from each provider and assigns it through the static inject methods, which can also be
 * called alone. With a private constructor, instances come only from create.
 */
package com.elnotor.ui.payment.guides;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import tech.torravel.fitapps_analytics.AnalyticsTracker;
import tech.torravel.fitapps_billing.ui.BillingViewModel;

/**
 * Dagger members injector declared for GuidesFragment: the analytics tracker of its PaymentFragment
 * base and the factory of its activity-scoped billing view model.
 */
@QualifierMetadata
@DaggerGenerated
public final class GuidesFragment_MembersInjector implements MembersInjector<GuidesFragment> {
  /**
   * Queried on each injectMembers call. Whether repeated calls yield the same tracker depends on
   * the binding's scope, not on this class.
   */
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<BillingViewModel.Factory> billingViewModelFactoryProvider;

  private GuidesFragment_MembersInjector(Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<BillingViewModel.Factory> billingViewModelFactoryProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.billingViewModelFactoryProvider = billingViewModelFactoryProvider;
  }

  @Override
  public void injectMembers(GuidesFragment instance) {
    // The tracker is assigned before the billing factory, so a provider that throws on the factory
    // leaves the tracker already set.
    injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    injectBillingViewModelFactory(instance, billingViewModelFactoryProvider.get());
  }

  public static MembersInjector<GuidesFragment> create(Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<BillingViewModel.Factory> billingViewModelFactoryProvider) {
    return new GuidesFragment_MembersInjector(analyticsTrackerProvider, billingViewModelFactoryProvider);
  }

  /**
   * The signature names the field on PaymentFragment, because analyticsTracker is declared on that
   * base class, not on GuidesFragment.
   */
  @InjectedFieldSignature("com.elnotor.ui.payment.payment_screens.base.PaymentFragment.analyticsTracker")
  public static void injectAnalyticsTracker(GuidesFragment instance, AnalyticsTracker analyticsTracker) {
    // Direct writes need both fields to be non-private and reachable from this package.
    instance.analyticsTracker = analyticsTracker;
  }

  @InjectedFieldSignature("com.elnotor.ui.payment.guides.GuidesFragment.billingViewModelFactory")
  public static void injectBillingViewModelFactory(GuidesFragment instance, BillingViewModel.Factory billingViewModelFactory) {
    instance.billingViewModelFactory = billingViewModelFactory;
  }
}
