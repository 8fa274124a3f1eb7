/*
 * Supplies CancelSubscriptionWarningViewModel instances from three providers: the personal-data
 * deletion interactor, the WorkManager helper and the analytics tracker. The constructor only
 * stores the providers; get() reads each once per call and passes the values, in the constructor's
 * parameter order, to newInstance.
 */
package com.elnotor.ui.settings.delete_account;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import com.elnotor.domain.interactors.user.DeletePersonalDataInteractor;
import com.elnotor.domain.repository.WorkManagerHelper;
import tech.torravel.fitapps_analytics.AnalyticsTracker;
import javax.inject.Provider;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class CancelSubscriptionWarningViewModel_Factory implements Factory<CancelSubscriptionWarningViewModel> {
  private final Provider<DeletePersonalDataInteractor> deletePersonalDataInteractorProvider;
  private final Provider<WorkManagerHelper> workManagerHelperProvider;
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public CancelSubscriptionWarningViewModel_Factory(Provider<DeletePersonalDataInteractor> deletePersonalDataInteractorProvider, Provider<WorkManagerHelper> workManagerHelperProvider, Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.deletePersonalDataInteractorProvider = deletePersonalDataInteractorProvider;
    this.workManagerHelperProvider = workManagerHelperProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public final CancelSubscriptionWarningViewModel get() {
    // Each call queries all three providers and returns a new view model, so callers that need one
    // instance must keep the result.
    return newInstance(deletePersonalDataInteractorProvider.get(), workManagerHelperProvider.get(), analyticsTrackerProvider.get());
  }

  /**
   * Static entry that wraps the three providers in a new factory; it holds no cache.
   */
  public static CancelSubscriptionWarningViewModel_Factory create(Provider<DeletePersonalDataInteractor> deletePersonalDataInteractorProvider, Provider<WorkManagerHelper> workManagerHelperProvider, Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new CancelSubscriptionWarningViewModel_Factory(deletePersonalDataInteractorProvider, workManagerHelperProvider, analyticsTrackerProvider);
  }

  /**
   * Lets callers that already hold the three dependencies build the view model without going
   * through providers.
   */
  public static CancelSubscriptionWarningViewModel newInstance(DeletePersonalDataInteractor deletePersonalDataInteractor, WorkManagerHelper workManagerHelper, AnalyticsTracker analyticsTracker) {
    return new CancelSubscriptionWarningViewModel(deletePersonalDataInteractor, workManagerHelper, analyticsTracker);
  }
}
