/*
 * Turns a stream of search text into recipe searches: a debounced StateFlow collector, started in
 * init, cancels any running search job and launches a new one for each settled query.
 */
package tech.torravel.fitapps_meal_planner.ui.cookbook

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import tech.torravel.fitapps_arch.BaseViewModel

class SearchRecipeViewModel : BaseViewModel() {

    private val searchQuery = MutableStateFlow( "" )

    /**
     * Init blocks and property initializers run in declaration order, so searchQuery must stay
     * above this line; the later searchJob = null is harmless because debounce emits nothing
     * before 500 ms.
     */
    init { observeSearchQuery() }

    private var searchJob: Job? = null

    // Each debounced query cancels the running search and starts a new one.
    @OptIn(FlowPreview::class)
    private fun observeSearchQuery() {
        viewModelScope.launch {
            // Example: typing p, pa, pas with gaps under 500 ms yields one emission, pas, 500 ms
            // after the last change.
            searchQuery.debounce( 500L )
                .onEach {
                    searchJob?.cancel( cause = null )
                    searchJob = null
                }
                .collect { query ->
                    if ( query.isEmpty() ) TODO()

                    // Storing the Job lets the next emission cancel it, and launching it
                    // separately keeps collect free to receive new queries.
                    searchJob = launch( showProgress = true ) {
                        searchRecipes( query )
                    }
                }
        }
    }

    private suspend fun searchRecipes( query: String ) {
        TODO()
    }

    class Factory : ViewModelProvider.Factory {
        override fun <T : ViewModel> create ( modelClass : Class<T> ) : T {
            TODO()
        }
    }

    companion object {}
}
