package com.elnotor.ui.settings.meal_plan.allergies

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.take
import tech.torravel.fitapps_arch.BaseViewModel
import tech.torravel.fitapps_meal_planner.domain.model.AllergyData

@HiltViewModel
class MealPlanAllergiesSettingsViewModel @Inject constructor() : BaseViewModel(Dispatchers.Default) {

    private val mutableState = MutableStateFlow(
        MealPlanAllergiesSettingsStateModel.DEFAULT
    )
    val state = mutableState.asStateFlow()

    /**
     * With collectOnce, only the first AllergyData is applied. Otherwise each emission replaces
     * the whole state.
     */
    private suspend fun collectAllergies(allergies: Flow<AllergyData>, collectOnce: Boolean) {
        (if (collectOnce) allergies.take(1) else allergies).collect { allergyData ->
            currentCoroutineContext().ensureActive()
            mutableState.value = MealPlanAllergiesSettingsStateModel(
                allergens = allergyData.allergens,
                userAllergens = allergyData.userAllergies.toHashSet(),
                loading = false
            )
        }
    }
}
