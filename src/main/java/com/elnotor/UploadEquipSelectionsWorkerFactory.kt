/*
 * Creates an UploadEquipSelectionsWorker for WorkManager. It uses the equipment repository and
 * preferences manager from singletonCImpl providers, plus an
 * updateUserWithSynchronizedStatusInteractor from a static SingletonCImpl helper. All three are
 * fetched anew on each create call and passed with the caller's context and parameters.
 */
package com.elnotor

import android.content.Context

import androidx.work.ListenableWorker
import androidx.work.WorkerParameters

import com.elnotor.DaggerElnoTorApp_HiltComponents_SingletonC.SingletonCImpl
import com.elnotor.DaggerElnoTorApp_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider
import com.elnotor.domain.prefsmanagers.PrefsManager
import com.elnotor.domain.repository.EquipmentRepository
import com.elnotor.workers.UploadEquipSelectionsWorker
import com.elnotor.workers.UploadEquipSelectionsWorker_AssistedFactory

class UploadEquipSelectionsWorkerFactory(private val provider: SwitchingProvider) : UploadEquipSelectionsWorker_AssistedFactory {
            override fun create(
                context: Context,
                workerParams: WorkerParameters
            ): UploadEquipSelectionsWorker {
                // Both casts require the providers to return these exact types. A mismatch throws
                // ClassCastException when WorkManager asks for the worker, before any upload runs.
                val equipmentRepository = provider.singletonCImpl.equipmentRepositoryProvider.get() as EquipmentRepository
                val prefsManager = provider.singletonCImpl.prefsManagerProvider.get() as PrefsManager

                val updateUserWithSynchronizedStatusInteractor =
                    SingletonCImpl.updateUserWithSynchronizedStatusInteractor(provider.singletonCImpl)

                return UploadEquipSelectionsWorker(
                    context,
                    workerParams,
                    equipmentRepository,
                    prefsManager,
                    updateUserWithSynchronizedStatusInteractor
                )
            }
        }
