/*
 * Declares an open view model built on BaseViewModel that holds a FilterData, starting from its
 * default, in Compose snapshot state so that composables reading it recompose when it changes,
 * plus a nested ViewModelProvider.Factory.
 */
package tech.torravel.fitapps_meal_planner.ui.cookbook

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import tech.torravel.fitapps_arch.BaseViewModel
import tech.torravel.fitapps_meal_planner.domain.model.filter.FilterData

open class CookbookViewModel : BaseViewModel() {

    private var savedCookbookFilter by mutableStateOf( value = FilterData() )

    class Factory : ViewModelProvider.Factory {
        override fun <T : ViewModel> create( modelClass : Class<T> ) : T {
            TODO()
        }
    }

    companion object { }
}
