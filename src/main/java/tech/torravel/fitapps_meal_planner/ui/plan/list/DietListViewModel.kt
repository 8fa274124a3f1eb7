/*
 * Declares the diet list view model and a ViewModelProvider factory that creates it with no
 * constructor arguments.
 */
package tech.torravel.fitapps_meal_planner.ui.plan.list

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import tech.torravel.fitapps_arch.BaseViewModel

class DietListViewModel : BaseViewModel() {
    class Factory : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // cast fails with ClassCastException for any other requested class.
            return (modelClass.cast(DietListViewModel()) as T)
        }
    }

    companion object
}
