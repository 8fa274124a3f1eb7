/*
 * Adapts the assisted factory to ViewModelProvider.Factory so the lifecycle library can create the
 * view model for one fixed date.
 */
package com.elnotor.ui.plan.day_plan.items.steptracker

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import java.time.LocalDate

class AssistedStepHolderViewModelFactory(
    private val entryPoint: AdditionalActivityStepHolderViewModel.AdditionalActivityStepHolderViewModelFactoryEntryPoint,
    private val date: LocalDate
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // modelClass is ignored: every call builds the step holder view model and casts it to T.
        return entryPoint.stepHolderFactory().create(date) as T
    }
}
