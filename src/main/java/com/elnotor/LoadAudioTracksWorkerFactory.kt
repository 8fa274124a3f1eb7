/*
 * Creates a LoadAudioTracksWorker for WorkManager. It wraps the MultimediaRepository from
 * singletonCImpl in a new LoadAudioTracksInteractor and passes that with the caller's context and
 * parameters.
 */
package com.elnotor

import android.content.Context

import androidx.work.ListenableWorker
import androidx.work.WorkerParameters

import com.elnotor.DaggerElnoTorApp_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider
import com.elnotor.domain.interactors.media.LoadAudioTracksInteractor
import com.elnotor.domain.repository.MultimediaRepository
import com.elnotor.workers.LoadAudioTracksWorker
import com.elnotor.workers.LoadAudioTracksWorker_AssistedFactory

class LoadAudioTracksWorkerFactory(private val provider: SwitchingProvider) : LoadAudioTracksWorker_AssistedFactory {
            override fun create(
                context: Context,
                workerParams: WorkerParameters
            ): LoadAudioTracksWorker {
                val multimediaRepository = provider.singletonCImpl.multimediaRepositoryProvider.get() as MultimediaRepository

                // The interactor is rebuilt on every create, so each worker instance gets its own
                // one over whatever the repository provider returns.
                val loadAudioTracksInteractor = LoadAudioTracksInteractor(
                    multimediaRepository
                )

                return LoadAudioTracksWorker(
                    context,
                    workerParams,
                    loadAudioTracksInteractor
                )
            }
        }
