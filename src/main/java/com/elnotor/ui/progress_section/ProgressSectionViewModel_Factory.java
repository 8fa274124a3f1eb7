/*
 * Builds ProgressSectionViewModel instances for Dagger from nine providers, one for each
 * constructor argument. create wraps the providers in a factory. get pulls one value from each
 * provider and passes them to newInstance, which calls the constructor directly, so callers that
 * already hold the dependencies can skip the providers. The factory's only state is the providers,
 * which are final and never replaced, so one factory can build any number of view models.
 */
package com.elnotor.ui.progress_section;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import com.elnotor.core.errors.AppExceptionLogger;
import com.elnotor.domain.interactors.weekly_recap.IsWeeklyRecapAvailableInteractor;
import com.elnotor.domain.interactors.workout.GetStreakInfoFlowInteractor;
import com.elnotor.domain.progress_section.ProgressSectionAnalyticsTracker;
import com.elnotor.domain.progress_section.interactors.GetUserStatisticDataInteractor;
import com.elnotor.domain.progress_section.interactors.HideProgressSectionTabBadgeInteractor;
import com.elnotor.domain.progress_section.interactors.IsGymUsersBannerVisibleInteractor;
import com.elnotor.domain.progress_section.interactors.SetGymUsersBannerShownInteractor;
import tech.torravel.fitapps_analytics.AnalyticsTracker;
import javax.inject.Provider;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class ProgressSectionViewModel_Factory implements Factory<ProgressSectionViewModel> {
    /**
     * One provider per constructor parameter, kept in constructor order. Whether a provider's get
     * returns a shared or a new object depends on how that dependency is bound, not on this class.
     */
    private final Provider<HideProgressSectionTabBadgeInteractor> hideProgressSectionTabBadgeInteractorProvider;
    private final Provider<GetUserStatisticDataInteractor> getUserStatisticDataInteractorProvider;
    private final Provider<GetStreakInfoFlowInteractor> getStreakInfoFlowInteractorProvider;
    private final Provider<AnalyticsTracker> analyticsTrackerProvider;
    private final Provider<ProgressSectionAnalyticsTracker> progressSectionAnalyticsTrackerProvider;
    private final Provider<IsGymUsersBannerVisibleInteractor> isGymUsersBannerVisibleInteractorProvider;
    private final Provider<SetGymUsersBannerShownInteractor> setGymUsersBannerShownInteractorProvider;
    private final Provider<IsWeeklyRecapAvailableInteractor> isWeeklyRecapAvailableInteractorProvider;
    private final Provider<AppExceptionLogger> appExceptionLoggerProvider;

    /**
     * Stores the providers without calling them, so no dependency is created until get runs.
     */
    public ProgressSectionViewModel_Factory(Provider<HideProgressSectionTabBadgeInteractor> hideProgressSectionTabBadgeInteractorProvider, Provider<GetUserStatisticDataInteractor> getUserStatisticDataInteractorProvider, Provider<GetStreakInfoFlowInteractor> getStreakInfoFlowInteractorProvider, Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<ProgressSectionAnalyticsTracker> progressSectionAnalyticsTrackerProvider, Provider<IsGymUsersBannerVisibleInteractor> isGymUsersBannerVisibleInteractorProvider, Provider<SetGymUsersBannerShownInteractor> setGymUsersBannerShownInteractorProvider, Provider<IsWeeklyRecapAvailableInteractor> isWeeklyRecapAvailableInteractorProvider, Provider<AppExceptionLogger> appExceptionLoggerProvider) {
        this.hideProgressSectionTabBadgeInteractorProvider = hideProgressSectionTabBadgeInteractorProvider;
        this.getUserStatisticDataInteractorProvider = getUserStatisticDataInteractorProvider;
        this.getStreakInfoFlowInteractorProvider = getStreakInfoFlowInteractorProvider;
        this.analyticsTrackerProvider = analyticsTrackerProvider;
        this.progressSectionAnalyticsTrackerProvider = progressSectionAnalyticsTrackerProvider;
        this.isGymUsersBannerVisibleInteractorProvider = isGymUsersBannerVisibleInteractorProvider;
        this.setGymUsersBannerShownInteractorProvider = setGymUsersBannerShownInteractorProvider;
        this.isWeeklyRecapAvailableInteractorProvider = isWeeklyRecapAvailableInteractorProvider;
        this.appExceptionLoggerProvider = appExceptionLoggerProvider;
    }

    @Override
    public final ProgressSectionViewModel get() {
        // Each call asks all nine providers again and builds a new view model. The arguments are
        // evaluated left to right, so if one provider throws, the later providers are never asked
        // and no view model is returned. For example, a failure in the streak provider means the
        // analytics, banner, recap and logger providers are not called.
        return newInstance(hideProgressSectionTabBadgeInteractorProvider.get(), getUserStatisticDataInteractorProvider.get(), getStreakInfoFlowInteractorProvider.get(), analyticsTrackerProvider.get(), progressSectionAnalyticsTrackerProvider.get(), isGymUsersBannerVisibleInteractorProvider.get(), setGymUsersBannerShownInteractorProvider.get(), isWeeklyRecapAvailableInteractorProvider.get(), appExceptionLoggerProvider.get());
    }

    /**
     * Static entry point that takes the same providers in the same order as the constructor and
     * adds no checks or caching of its own.
     */
    public static ProgressSectionViewModel_Factory create(Provider<HideProgressSectionTabBadgeInteractor> hideProgressSectionTabBadgeInteractorProvider, Provider<GetUserStatisticDataInteractor> getUserStatisticDataInteractorProvider, Provider<GetStreakInfoFlowInteractor> getStreakInfoFlowInteractorProvider, Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<ProgressSectionAnalyticsTracker> progressSectionAnalyticsTrackerProvider, Provider<IsGymUsersBannerVisibleInteractor> isGymUsersBannerVisibleInteractorProvider, Provider<SetGymUsersBannerShownInteractor> setGymUsersBannerShownInteractorProvider, Provider<IsWeeklyRecapAvailableInteractor> isWeeklyRecapAvailableInteractorProvider, Provider<AppExceptionLogger> appExceptionLoggerProvider) {
        return new ProgressSectionViewModel_Factory(hideProgressSectionTabBadgeInteractorProvider, getUserStatisticDataInteractorProvider, getStreakInfoFlowInteractorProvider, analyticsTrackerProvider, progressSectionAnalyticsTrackerProvider, isGymUsersBannerVisibleInteractorProvider, setGymUsersBannerShownInteractorProvider, isWeeklyRecapAvailableInteractorProvider, appExceptionLoggerProvider);
    }

    /**
     * Takes ready dependencies instead of providers and passes them straight to the constructor in
     * the same order. get goes through here too, so both paths build the view model the same way.
     */
    public static ProgressSectionViewModel newInstance(HideProgressSectionTabBadgeInteractor hideProgressSectionTabBadgeInteractor, GetUserStatisticDataInteractor getUserStatisticDataInteractor, GetStreakInfoFlowInteractor getStreakInfoFlowInteractor, AnalyticsTracker analyticsTracker, ProgressSectionAnalyticsTracker progressSectionAnalyticsTracker, IsGymUsersBannerVisibleInteractor isGymUsersBannerVisibleInteractor, SetGymUsersBannerShownInteractor setGymUsersBannerShownInteractor, IsWeeklyRecapAvailableInteractor isWeeklyRecapAvailableInteractor, AppExceptionLogger appExceptionLogger) {
        return new ProgressSectionViewModel(hideProgressSectionTabBadgeInteractor, getUserStatisticDataInteractor, getStreakInfoFlowInteractor, analyticsTracker, progressSectionAnalyticsTracker, isGymUsersBannerVisibleInteractor, setGymUsersBannerShownInteractor, isWeeklyRecapAvailableInteractor, appExceptionLogger);
    }
}
