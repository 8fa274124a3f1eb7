/*
 * Creates a SyncRemindersSettingsAfterFirstLoginWorker for WorkManager. The reminders repository
 * and the plan settings interactor come from singletonCImpl and are combined into a new
 * SyncRemindersSettingsAfterFirstLoginInteractor. That single interactor is all the worker
 * receives besides the caller's context and parameters.
 */
package com.elnotor

import android.content.Context

import androidx.work.ListenableWorker
import androidx.work.WorkerParameters

import com.elnotor.DaggerElnoTorApp_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider
import com.elnotor.domain.interactors.workout.GetPlanSettingsInteractor
import com.elnotor.domain.reminders.RemindersRepository
import com.elnotor.domain.reminders.interactors.SyncRemindersSettingsAfterFirstLoginInteractor
import com.elnotor.workers.SyncRemindersSettingsAfterFirstLoginWorker
import com.elnotor.workers.SyncRemindersSettingsAfterFirstLoginWorker_AssistedFactory

class SyncRemindersSettingsAfterFirstLoginWorkerFactory(private val provider: SwitchingProvider) : SyncRemindersSettingsAfterFirstLoginWorker_AssistedFactory {
            override fun create(
                context: Context,
                params: WorkerParameters
            ): SyncRemindersSettingsAfterFirstLoginWorker {
                // The cast requires the provider to return a RemindersRepository, or create fails
                // with ClassCastException.
                val remindersRepository = provider.singletonCImpl.remindersRepositoryProvider.get() as RemindersRepository

                // Read through a method on singletonCImpl rather than a provider lookup, so no
                // cast is needed.
                val getPlanSettingsInteractor: GetPlanSettingsInteractor = provider.singletonCImpl.getPlanSettingsInteractor()

                // The worker never sees the repository or the plan settings directly, only this
                // interactor built over them.
                val syncRemindersSettingsAfterFirstLoginInteractor =
                    SyncRemindersSettingsAfterFirstLoginInteractor(
                        remindersRepository,
                        getPlanSettingsInteractor
                    )

                return SyncRemindersSettingsAfterFirstLoginWorker(
                    context,
                    params,
                    syncRemindersSettingsAfterFirstLoginInteractor
                )
            }
        }
