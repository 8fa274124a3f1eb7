/*
 * Declares the meal plan view model and the ViewModelProvider factory that builds it with no
 * constructor arguments.
 */
package tech.torravel.fitapps_meal_planner.ui.plan

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import tech.torravel.fitapps_arch.BaseViewModel

internal class MealPlanViewModel : BaseViewModel() {

    class Factory : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // cast throws ClassCastException if any other view model class is requested.
            return (modelClass.cast(MealPlanViewModel()) as T)
        }
    }

    companion object
}
