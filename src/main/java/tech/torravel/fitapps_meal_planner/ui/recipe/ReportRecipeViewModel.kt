/*
 * Declares the recipe report view model and a ViewModelProvider factory that builds it without
 * arguments.
 */
package tech.torravel.fitapps_meal_planner.ui.recipe

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import tech.torravel.fitapps_arch.BaseViewModel

class ReportRecipeViewModel : BaseViewModel() {
    class Factory : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Requesting any other class makes cast throw ClassCastException.
            return (modelClass.cast(ReportRecipeViewModel()) as T)
        }
    }

    companion object
}
