/*
 * Builds an AdditionalActivityStepHolderViewModel for one date from singletons held by the
 * SwitchingProvider's singletonCImpl, plus parts it assembles itself. The date goes straight into
 * the view model. The step flow interactor wraps the pedometer repository together with a new
 * DailyStepsMapper. The step detector type is picked on each call from the device's sensor
 * features, so the same factory yields different view models on devices with and without a step
 * counter.
 */
package com.elnotor

import android.content.Context
import android.content.pm.PackageManager

import com.elnotor.DaggerElnoTorApp_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider
import com.elnotor.domain.interactors.step_tracker.GetStepsFlowForDateInteractor
import com.elnotor.ui.plan.day_plan.items.steptracker.AdditionalActivityStepHolderViewModel

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory
import dagger.internal.Preconditions

import java.time.LocalDate

import tech.torravel.fitapps_core_android.utils.PermissionsManager
import tech.torravel.fitapps_pedometer.detector.StepDetectorType
import tech.torravel.fitapps_step_tracker.data.db.DailyStepsMapper
import tech.torravel.fitapps_step_tracker.data.db.PedometerRepository

class AdditionalActivityStepHolderViewModelFactory(private val provider: SwitchingProvider) : AdditionalActivityStepHolderViewModel.Factory {
            override fun create(date: LocalDate): AdditionalActivityStepHolderViewModel {
                val singletonCImpl = provider.singletonCImpl
                
                // A new interactor and mapper are built on every create call, and only the
                // repository comes from a provider.
                val getStepsFlowForDateInteractor = GetStepsFlowForDateInteractor(
                    singletonCImpl.pedometerRepositoryProvider.get() as PedometerRepository,
                    DailyStepsMapper()
                )

                // The context serves only the package manager query below that picks the detector
                // type.
                val context: Context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule)
                Preconditions.checkNotNullFromProvides(context)
                // Fall back to the accelerometer when the device has no hardware step counter
                val stepDetectorType = if (context.packageManager.hasSystemFeature(PackageManager.FEATURE_SENSOR_STEP_COUNTER)) {
                    StepDetectorType.STEP_COUNTER
                } else {
                    StepDetectorType.ACCELEROMETER
                }
                Preconditions.checkNotNullFromProvides(stepDetectorType)

                // The cast requires the provider to return a PermissionsManager, or create throws
                // ClassCastException before the view model exists.
                val permissionsManager = singletonCImpl.permissionsManagerProvider.get() as PermissionsManager
                return AdditionalActivityStepHolderViewModel(
                    date,
                    getStepsFlowForDateInteractor,
                    stepDetectorType,
                    permissionsManager
                )
            }
        }
