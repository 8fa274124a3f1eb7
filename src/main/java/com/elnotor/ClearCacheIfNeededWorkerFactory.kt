/*
 * Supplies WorkManager with a ClearCacheIfNeededWorker. Its context and parameters come from the
 * caller, and its file, multimedia and preferences dependencies come from singletonCImpl
 * providers. The factory keeps no state, so every create call fetches all three dependencies
 * again.
 */
package com.elnotor

import android.content.Context

import androidx.work.ListenableWorker
import androidx.work.WorkerParameters

import com.elnotor.DaggerElnoTorApp_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider
import com.elnotor.domain.prefsmanagers.PrefsManager
import com.elnotor.domain.repository.MultimediaRepository
import com.elnotor.domain.util.FilesManager
import com.elnotor.workers.ClearCacheIfNeededWorker
import com.elnotor.workers.ClearCacheIfNeededWorker_AssistedFactory

class ClearCacheIfNeededWorkerFactory(private val provider: SwitchingProvider) : ClearCacheIfNeededWorker_AssistedFactory {
            override fun create(
                context: Context,
                workerParams: WorkerParameters
            ): ClearCacheIfNeededWorker {
                // Each cast requires its provider to return exactly the named type, or create
                // throws ClassCastException and WorkManager never gets a worker.
                val filesManager = provider.singletonCImpl.filesManagerProvider.get() as FilesManager
                val multimediaRepository = provider.singletonCImpl.multimediaRepositoryProvider.get() as MultimediaRepository
                val prefsManager = provider.singletonCImpl.prefsManagerProvider.get() as PrefsManager

                return ClearCacheIfNeededWorker(
                    context,
                    workerParams,
                    filesManager,
                    multimediaRepository,
                    prefsManager
                )
            }
        }
