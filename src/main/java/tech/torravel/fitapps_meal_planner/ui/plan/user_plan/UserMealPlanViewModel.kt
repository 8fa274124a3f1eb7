/*
 * Declares the user meal plan view model, which the collector and collect lambda are given, plus
 * its no-argument ViewModelProvider factory.
 */
package tech.torravel.fitapps_meal_planner.ui.plan.user_plan

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import tech.torravel.fitapps_arch.BaseViewModel

internal class UserMealPlanViewModel : BaseViewModel() {

    class Factory : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Requesting any other class makes cast throw ClassCastException.
            return (modelClass.cast(UserMealPlanViewModel()) as T)
        }
    }

    companion object
}
