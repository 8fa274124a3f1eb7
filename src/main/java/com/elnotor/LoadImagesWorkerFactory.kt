/*
 * Creates a LoadImagesWorker for WorkManager. The MultimediaRepository from singletonCImpl is
 * wrapped in a new LoadImagesInteractor, which goes to the worker with the caller's context and
 * parameters.
 */
package com.elnotor

import android.content.Context

import androidx.work.ListenableWorker
import androidx.work.WorkerParameters

import com.elnotor.DaggerElnoTorApp_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider
import com.elnotor.domain.interactors.stories.LoadImagesInteractor
import com.elnotor.domain.repository.MultimediaRepository
import com.elnotor.workers.LoadImagesWorker
import com.elnotor.workers.LoadImagesWorker_AssistedFactory

class LoadImagesWorkerFactory(private val provider: SwitchingProvider) : LoadImagesWorker_AssistedFactory {
            override fun create(
                context: Context,
                workerParams: WorkerParameters
            ): LoadImagesWorker {
                val multimediaRepository = provider.singletonCImpl.multimediaRepositoryProvider.get() as MultimediaRepository

                // The interactor comes from the stories package and is made anew for each worker
                // instance, never shared between runs.
                val loadImagesInteractor = LoadImagesInteractor(
                    multimediaRepository
                )

                return LoadImagesWorker(
                    context,
                    workerParams,
                    loadImagesInteractor
                )
            }
        }
