/*
 * Builds WeeklyRecapViewModel instances from seven providers: a SavedStateHandle, four recap
 * interactors, the recap analytics tracker and the female-flow check. The constructor stores the
 * providers. get resolves each one on every call and forwards the values to newInstance, which
 * calls the view model constructor in the same positional order. create is the static form of the
 * constructor, for callers that hold providers, and newInstance serves callers that already hold
 * the instances.
 */
package com.elnotor.ui.progress_section.weekly_recap;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import androidx.lifecycle.SavedStateHandle;
import com.elnotor.domain.interactors.user.IsFemaleFlowInteractor;
import com.elnotor.domain.interactors.weekly_recap.GetWeeklyRecapCalendarInteractor;
import com.elnotor.domain.interactors.weekly_recap.GetWeeklyRecapInteractor;
import com.elnotor.domain.interactors.weekly_recap.IsWeeklyRecapTutorialShownInteractor;
import com.elnotor.domain.interactors.weekly_recap.SetWeeklyRecapTutorialShownInteractor;
import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class WeeklyRecapViewModel_Factory implements Factory<WeeklyRecapViewModel> {
    /**
     * None of the seven providers is null-checked here, so a null provider only fails later, when
     * get calls it.
     */
    private final Provider<SavedStateHandle> stateHandleProvider;
    private final Provider<GetWeeklyRecapInteractor> getWeeklyRecapInteractorProvider;
    private final Provider<GetWeeklyRecapCalendarInteractor> getCalendarInteractorProvider;
    private final Provider<IsWeeklyRecapTutorialShownInteractor> isTutorialShownInteractorProvider;
    private final Provider<SetWeeklyRecapTutorialShownInteractor> setTutorialShownInteractorProvider;
    /**
     * Supplies the feature's own WeeklyRecapAnalyticsTracker, not the raw AnalyticsTracker that
     * WeeklyRecapAnalyticsTracker_Factory consumes.
     */
    private final Provider<WeeklyRecapAnalyticsTracker> analyticsTrackerProvider;
    private final Provider<IsFemaleFlowInteractor> isFemaleFlowInteractorProvider;

    public WeeklyRecapViewModel_Factory(Provider<SavedStateHandle> stateHandleProvider, Provider<GetWeeklyRecapInteractor> getWeeklyRecapInteractorProvider, Provider<GetWeeklyRecapCalendarInteractor> getCalendarInteractorProvider, Provider<IsWeeklyRecapTutorialShownInteractor> isTutorialShownInteractorProvider, Provider<SetWeeklyRecapTutorialShownInteractor> setTutorialShownInteractorProvider, Provider<WeeklyRecapAnalyticsTracker> analyticsTrackerProvider, Provider<IsFemaleFlowInteractor> isFemaleFlowInteractorProvider) {
        this.stateHandleProvider = stateHandleProvider;
        this.getWeeklyRecapInteractorProvider = getWeeklyRecapInteractorProvider;
        this.getCalendarInteractorProvider = getCalendarInteractorProvider;
        this.isTutorialShownInteractorProvider = isTutorialShownInteractorProvider;
        this.setTutorialShownInteractorProvider = setTutorialShownInteractorProvider;
        this.analyticsTrackerProvider = analyticsTrackerProvider;
        this.isFemaleFlowInteractorProvider = isFemaleFlowInteractorProvider;
    }

    @Override
    public final WeeklyRecapViewModel get() {
        // The providers are called left to right in constructor order, so a failure in an earlier
        // provider happens before the later ones are reached. Nothing is cached, so two get calls
        // give two separate view models, each built from whatever the providers return at that
        // moment.
        return newInstance(stateHandleProvider.get(), getWeeklyRecapInteractorProvider.get(), getCalendarInteractorProvider.get(), isTutorialShownInteractorProvider.get(), setTutorialShownInteractorProvider.get(), analyticsTrackerProvider.get(), isFemaleFlowInteractorProvider.get());
    }

    /**
     * Does the same as the public constructor; no provider is resolved until get is called.
     */
    public static WeeklyRecapViewModel_Factory create(Provider<SavedStateHandle> stateHandleProvider, Provider<GetWeeklyRecapInteractor> getWeeklyRecapInteractorProvider, Provider<GetWeeklyRecapCalendarInteractor> getCalendarInteractorProvider, Provider<IsWeeklyRecapTutorialShownInteractor> isTutorialShownInteractorProvider, Provider<SetWeeklyRecapTutorialShownInteractor> setTutorialShownInteractorProvider, Provider<WeeklyRecapAnalyticsTracker> analyticsTrackerProvider, Provider<IsFemaleFlowInteractor> isFemaleFlowInteractorProvider) {
        return new WeeklyRecapViewModel_Factory(stateHandleProvider, getWeeklyRecapInteractorProvider, getCalendarInteractorProvider, isTutorialShownInteractorProvider, setTutorialShownInteractorProvider, analyticsTrackerProvider, isFemaleFlowInteractorProvider);
    }

    /**
     * The argument order here must match WeeklyRecapViewModel's constructor, because get relies on
     * it when passing the resolved values straight through.
     */
    public static WeeklyRecapViewModel newInstance(SavedStateHandle stateHandle, GetWeeklyRecapInteractor getWeeklyRecapInteractor, GetWeeklyRecapCalendarInteractor getCalendarInteractor, IsWeeklyRecapTutorialShownInteractor isTutorialShownInteractor, SetWeeklyRecapTutorialShownInteractor setTutorialShownInteractor, WeeklyRecapAnalyticsTracker analyticsTracker, IsFemaleFlowInteractor isFemaleFlowInteractor) {
        return new WeeklyRecapViewModel(stateHandle, getWeeklyRecapInteractor, getCalendarInteractor, isTutorialShownInteractor, setTutorialShownInteractor, analyticsTracker, isFemaleFlowInteractor);
    }
}
