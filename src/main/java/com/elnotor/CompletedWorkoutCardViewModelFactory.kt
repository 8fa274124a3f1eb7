/*
 * Creates a CompletedWorkoutCardViewModel for one completed workout recommendation, pairing the
 * caller's recommendation with the isFemaleFlowInteractor taken from singletonCImpl.
 */
package com.elnotor

import com.elnotor.DaggerElnoTorApp_HiltComponents_SingletonC.SingletonCImpl
import com.elnotor.DaggerElnoTorApp_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider
import com.elnotor.domain.model.workout.CompletedWorkoutRecommendation
import com.elnotor.ui.plan.day_plan.items.completed_workout.CompletedWorkoutCardViewModel

class CompletedWorkoutCardViewModelFactory(private val provider: SwitchingProvider) : CompletedWorkoutCardViewModel.Factory {
            override fun create(recommendation: CompletedWorkoutRecommendation): CompletedWorkoutCardViewModel {
                val singletonCImpl = provider.singletonCImpl

                // Read through a static helper on SingletonCImpl that takes the component as its
                // argument, not through a provider get() call.
                val isFemaleFlowInteractor = SingletonCImpl.isFemaleFlowInteractor(singletonCImpl)

                return CompletedWorkoutCardViewModel(
                    recommendation,
                    isFemaleFlowInteractor
                )
            }
        }
