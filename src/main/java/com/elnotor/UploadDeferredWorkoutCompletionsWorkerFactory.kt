/*
 * Creates an UploadDeferredWorkoutCompletionsWorker for WorkManager from five dependencies
 * gathered from singletonCImpl. They are the workouts repository, two interactors built by static
 * SingletonCImpl helpers, a SyncWorkoutsCompletesInteractor made here, and the feature flags
 * config. The worker receives the repository directly and again inside the sync interactor.
 */
package com.elnotor

import android.content.Context

import androidx.work.ListenableWorker
import androidx.work.WorkerParameters

import com.elnotor.DaggerElnoTorApp_HiltComponents_SingletonC.SingletonCImpl
import com.elnotor.DaggerElnoTorApp_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider
import com.elnotor.config.domain.config.FeatureFlagsRemoteConfig
import com.elnotor.domain.interactors.workout.SyncWorkoutsCompletesInteractor
import com.elnotor.domain.repository.WorkoutsRepository
import com.elnotor.workers.UploadDeferredWorkoutCompletionsWorker
import com.elnotor.workers.UploadDeferredWorkoutCompletionsWorker_AssistedFactory

class UploadDeferredWorkoutCompletionsWorkerFactory(private val provider: SwitchingProvider) : UploadDeferredWorkoutCompletionsWorker_AssistedFactory {
            override fun create(
                context: Context,
                workerParams: WorkerParameters
            ): UploadDeferredWorkoutCompletionsWorker {
                // This instance goes straight to the worker. The sync interactor below gets its
                // own get() result, which is the same object only if the provider is scoped that
                // way.
                val workoutsRepository = provider.singletonCImpl.workoutsRepositoryProvider.get() as WorkoutsRepository

                val startWorkoutHiitInteractor = SingletonCImpl.startWorkoutHiitInteractor(provider.singletonCImpl)

                val syncWorkoutsCompletesInteractor = SyncWorkoutsCompletesInteractor(
                    provider.singletonCImpl.workoutsRepositoryProvider.get() as WorkoutsRepository
                )

                // Like the HIIT interactor above, this comes from a static SingletonCImpl helper
                // that takes the component as its argument.
                val updateWorkoutGeneratedStatesInteractor =
                    SingletonCImpl.updateWorkoutGeneratedStatesInteractor(provider.singletonCImpl)

                val config = provider.singletonCImpl.featureFlagsRemoteConfigProvider.get() as FeatureFlagsRemoteConfig

                // Context and params come from WorkManager unchanged, and the other arguments
                // follow the worker constructor's order.
                return UploadDeferredWorkoutCompletionsWorker(
                    context,
                    workerParams,
                    workoutsRepository,
                    startWorkoutHiitInteractor,
                    syncWorkoutsCompletesInteractor,
                    updateWorkoutGeneratedStatesInteractor,
                    config
                )
            }
        }
