/*
 * Builds PromotionViewModel from four providers: a Testania client, the onboarding flow
 * interactor, a TestaniaFlowMapper and an AnalyticsManager. get resolves each provider and passes
 * the values to newInstance in constructor order. The static create and newInstance serve callers
 * that hold providers and instances respectively.
 */
package com.elnotor.ui.promotion;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import com.elnotor.domain.interactors.testania.GetOnBoardingFlowInteractor;
import com.elnotor.domain.interactors.testania.mapper.TestaniaFlowMapper;
import tech.torravel.fitapps_analytics.AnalyticsManager;
import tech.torravel.fitapps_testania.client.Testania;
import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PromotionViewModel_Factory implements Factory<PromotionViewModel> {
    /**
     * Like the other three fields, it is stored without a null check and read only in get.
     */
    private final Provider<Testania> testaniaProvider;
    private final Provider<GetOnBoardingFlowInteractor> getOnBoardingFlowInteractorProvider;
    private final Provider<TestaniaFlowMapper> testaniaFlowMapperProvider;
    private final Provider<AnalyticsManager> analyticsManagerProvider;

    public PromotionViewModel_Factory(Provider<Testania> testaniaProvider, Provider<GetOnBoardingFlowInteractor> getOnBoardingFlowInteractorProvider, Provider<TestaniaFlowMapper> testaniaFlowMapperProvider, Provider<AnalyticsManager> analyticsManagerProvider) {
        this.testaniaProvider = testaniaProvider;
        this.getOnBoardingFlowInteractorProvider = getOnBoardingFlowInteractorProvider;
        this.testaniaFlowMapperProvider = testaniaFlowMapperProvider;
        this.analyticsManagerProvider = analyticsManagerProvider;
    }

    @Override
    public final PromotionViewModel get() {
        // The four providers are resolved left to right on every call, and the result is never
        // cached, so each call constructs a new view model.
        return newInstance(testaniaProvider.get(), getOnBoardingFlowInteractorProvider.get(), testaniaFlowMapperProvider.get(), analyticsManagerProvider.get());
    }

    /**
     * Same as the constructor; it resolves nothing until get runs.
     */
    public static PromotionViewModel_Factory create(Provider<Testania> testaniaProvider, Provider<GetOnBoardingFlowInteractor> getOnBoardingFlowInteractorProvider, Provider<TestaniaFlowMapper> testaniaFlowMapperProvider, Provider<AnalyticsManager> analyticsManagerProvider) {
        return new PromotionViewModel_Factory(testaniaProvider, getOnBoardingFlowInteractorProvider, testaniaFlowMapperProvider, analyticsManagerProvider);
    }

    /**
     * The argument order mirrors PromotionViewModel's constructor, which get depends on when it
     * forwards the values.
     */
    public static PromotionViewModel newInstance(Testania testania, GetOnBoardingFlowInteractor getOnBoardingFlowInteractor, TestaniaFlowMapper testaniaFlowMapper, AnalyticsManager analyticsManager) {
        return new PromotionViewModel(testania, getOnBoardingFlowInteractor, testaniaFlowMapper, analyticsManager);
    }
}
