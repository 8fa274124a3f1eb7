/*
 * Declares a view model built on BaseViewModel, with a nested ViewModelProvider.Factory type for
 * creating it and an empty companion object.
 */
package tech.torravel.fitapps_meal_planner.ui.cookbook

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import tech.torravel.fitapps_arch.BaseViewModel

class CookbookFilterViewModel : BaseViewModel() {

    class Factory : ViewModelProvider.Factory {
        override fun <T : ViewModel> create( modelClass : Class<T> ) : T {
            TODO()
        }
    }

    companion object {}
}
