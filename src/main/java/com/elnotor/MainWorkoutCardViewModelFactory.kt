/*
 * Creates a MainWorkoutCardViewModel for a workout recommendation and its WorkoutSource. Three
 * interactors are read from singletonCImpl in three different ways: a static helper, an explicit
 * SwitchingProvider cast, and an instance method. A fourth, ShouldShowAiGeneratedTagInteractor, is
 * built here from the feature flags config and the user interactor. Source and recommendation pass
 * through unchanged.
 */
package com.elnotor

import com.elnotor.DaggerElnoTorApp_HiltComponents_SingletonC.SingletonCImpl
import com.elnotor.DaggerElnoTorApp_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider
import com.elnotor.config.domain.config.FeatureFlagsRemoteConfig
import com.elnotor.domain.interactors.user.GetUserFlowInteractor
import com.elnotor.domain.interactors.user.IsFemaleFlowInteractor
import com.elnotor.domain.interactors.workout.IsFirstWorkoutFlowEnabledInteractor
import com.elnotor.domain.interactors.workout.ShouldShowAiGeneratedTagInteractor
import com.elnotor.domain.model.enums.workout.WorkoutSource
import com.elnotor.domain.model.workout.WorkoutRecommendation
import com.elnotor.ui.plan.day_plan.items.main_workout_default.MainWorkoutCardViewModel

class MainWorkoutCardViewModelFactory(private val provider: SwitchingProvider) : MainWorkoutCardViewModel.Factory {
            override fun create(source: WorkoutSource, recommendation: WorkoutRecommendation): MainWorkoutCardViewModel {
                val singletonCImpl = provider.singletonCImpl

                val isFemaleFlowInteractor: IsFemaleFlowInteractor = SingletonCImpl.isFemaleFlowInteractor(singletonCImpl)
                // The provider field is cast to SwitchingProvider before get(), so if it holds any
                // other provider type, create throws ClassCastException.
                val getUserFlowInteractor = (singletonCImpl.getUserFlowInteractorProvider as SwitchingProvider).get() as GetUserFlowInteractor
                val isFirstWorkoutFlowEnabledInteractor: IsFirstWorkoutFlowEnabledInteractor = singletonCImpl.isFirstWorkoutFlowEnabledInteractor()

                val config = singletonCImpl.featureFlagsRemoteConfigProvider.get() as FeatureFlagsRemoteConfig
                // Built fresh for each card from the remote feature flags and the result of
                // getUserInteractor(), which is called anew on each create.
                val shouldShowAiGeneratedTagInteractor = ShouldShowAiGeneratedTagInteractor(
                    config,
                    singletonCImpl.getUserInteractor()
                )

                return MainWorkoutCardViewModel(
                    source,
                    recommendation,
                    isFemaleFlowInteractor,
                    getUserFlowInteractor,
                    isFirstWorkoutFlowEnabledInteractor,
                    shouldShowAiGeneratedTagInteractor
                )
            }
        }
