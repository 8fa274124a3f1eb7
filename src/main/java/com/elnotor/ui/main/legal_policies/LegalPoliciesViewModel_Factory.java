/*
 * Supplies LegalPoliciesViewModel instances from three providers: a legal policies config
 * interactor, an interactor that records the policy acceptance date, and an AnalyticsTracker.
 * create() wraps the providers. Each get() resolves all three and passes them in order to
 * newInstance(), which calls the view model constructor.
 */
package com.elnotor.ui.main.legal_policies;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import com.elnotor.domain.interactors.policy.GetLegalPoliciesConfigInteractor;
import com.elnotor.domain.interactors.policy.SetDateAcceptPoliciesInteractor;
import tech.torravel.fitapps_analytics.AnalyticsTracker;
import javax.inject.Provider;

/**
 * Factory for LegalPoliciesViewModel; get() builds the view model from its providers.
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
public final class LegalPoliciesViewModel_Factory implements Factory<LegalPoliciesViewModel> {
  // The three providers are final, set once in the constructor, and read only when get() runs.
  private final Provider<GetLegalPoliciesConfigInteractor> getLegalPoliciesConfigInteractorProvider;
  private final Provider<SetDateAcceptPoliciesInteractor> setDateAcceptPoliciesInteractorProvider;
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  // Stores the providers without null checks. A null provider only fails once get() dereferences
  // it.
  public LegalPoliciesViewModel_Factory(Provider<GetLegalPoliciesConfigInteractor> getLegalPoliciesConfigInteractorProvider, Provider<SetDateAcceptPoliciesInteractor> setDateAcceptPoliciesInteractorProvider, Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.getLegalPoliciesConfigInteractorProvider = getLegalPoliciesConfigInteractorProvider;
    this.setDateAcceptPoliciesInteractorProvider = setDateAcceptPoliciesInteractorProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  // get() resolves the config interactor first, then the acceptance-date interactor, then the
  // tracker, and builds a new view model on every call. If a provider throws, no view model is
  // made.
  @Override
  public LegalPoliciesViewModel get() {
    // This factory provides no instance; it always throws a NullPointerException.
    return newInstance(getLegalPoliciesConfigInteractorProvider.get(), setDateAcceptPoliciesInteractorProvider.get(), analyticsTrackerProvider.get());
  }

  // Static alternative to the public constructor. It passes the three providers through unchanged.
  public static LegalPoliciesViewModel_Factory create(Provider<GetLegalPoliciesConfigInteractor> getLegalPoliciesConfigInteractorProvider, Provider<SetDateAcceptPoliciesInteractor> setDateAcceptPoliciesInteractorProvider, Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new LegalPoliciesViewModel_Factory(getLegalPoliciesConfigInteractorProvider, setDateAcceptPoliciesInteractorProvider, analyticsTrackerProvider);
  }

  // Builds a view model from already-resolved values, bypassing the providers. The three parameter
  // types differ, so a swapped argument fails to compile.
  public static LegalPoliciesViewModel newInstance(GetLegalPoliciesConfigInteractor getLegalPoliciesConfigInteractor, SetDateAcceptPoliciesInteractor setDateAcceptPoliciesInteractor, AnalyticsTracker analyticsTracker) {
    return new LegalPoliciesViewModel(getLegalPoliciesConfigInteractor, setDateAcceptPoliciesInteractor, analyticsTracker);
  }
}
