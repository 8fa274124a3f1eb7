/*
 * Keeps the allergies screen state in a state flow. loadAllergies starts a coroutine through
 * launch that collects one emission of allergy data and replaces the whole state with loading off.
 * onAllergenClick toggles one id in the user's set. A click made before data arrives changes the
 * empty default set, and the later load overwrites it.
 */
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
import tech.torravel.fitapps_meal_planner.domain.model.Allergen
import tech.torravel.fitapps_meal_planner.domain.model.AllergyData

@HiltViewModel
class MealPlanAllergiesSettingsViewModel @Inject constructor() : BaseViewModel(Dispatchers.Default) {

    private val mutableState = MutableStateFlow(
        MealPlanAllergiesSettingsStateModel.DEFAULT
    )
    val state = mutableState.asStateFlow()

    /**
     * When collectOnce is true, only the first emission is kept. When it is false, collection goes
     * on and each emission replaces the whole state. ensureActive stops a cancelled coroutine from
     * writing.
     */
    private suspend fun collectAllergies(allergies: Flow<AllergyData>, collectOnce: Boolean) {
        (if (collectOnce) allergies.take(1) else allergies).collect { allergyData ->
            currentCoroutineContext().ensureActive()
            // toHashSet turns the user's allergy list into a set, so duplicate ids merge.
            mutableState.value = MealPlanAllergiesSettingsStateModel(
                allergens = allergyData.allergens,
                userAllergens = allergyData.userAllergies.toHashSet(),
                loading = false
            )
        }
    }

    /** Shows the first allergy data that [allergies] gives: the allergen list and the user's ones. */
    fun loadAllergies(allergies: Flow<AllergyData>) = launch {
        collectAllergies(allergies, collectOnce = true)
    }

    /** Adds the allergen to the user's allergens, or removes it when it is there. */
    fun onAllergenClick(allergen: Allergen) {
        val current = mutableState.value
        // For example, with {a, b}, clicking b gives {a} and clicking c gives {a, b, c}.
        val userAllergens = if (allergen.id in current.userAllergens) {
            current.userAllergens - allergen.id
        } else {
            current.userAllergens + allergen.id
        }
        // copy keeps allergens and loading as they are.
        mutableState.value = current.copy(userAllergens = userAllergens)
    }
}
