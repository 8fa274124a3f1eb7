/*
 * Checks whether the recipe passed in the saved "arg_recipe" argument already has a rating, and
 * sends a new rating for it. On creation, the repository check moves the state from UNKNOWN to
 * ALREADY_RATED or NOT_RATED. The value to send is read from _ratingValue, which is public and
 * mutable, so it is set from outside before submitRating is called. The send then ends in
 * RATED_SUCCESSFULLY with an analytics event, or in a one-off failure event followed by
 * RATED_NOT_SYNCED.
 */
package com.elnotor.ui.meal_plan.daily

import androidx.lifecycle.SavedStateHandle
import com.elnotor.domain.interactors.meal_plan.RecipeHasRatingInteractor
import com.elnotor.domain.interactors.meal_plan.SendRecipeRatingInteractor
import com.elnotor.ui.meal_plan.model.DailyRecipeItem
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import tech.torravel.fitapps_analytics.AnalyticsTracker
import tech.torravel.fitapps_arch.BaseViewModel
import tech.torravel.fitapps_meal_planner.utils.orThrow

@HiltViewModel
class RateRecipeViewModel @Inject constructor(
    handle: SavedStateHandle,
    private val sendRecipeRatingInteractor: SendRecipeRatingInteractor,
    private val recipeHasRatingInteractor: RecipeHasRatingInteractor,
    private val analyticsTracker: AnalyticsTracker,
) : BaseViewModel() {

    /**
     * The id is read once at construction, so it stays fixed for the ViewModel's life.
     */
    internal val recipeId = handle.get<DailyRecipeItem>("arg_recipe").orThrow().recipe.id

    private val _ratingState: MutableStateFlow<RecipeRatingState> =
        MutableStateFlow(RecipeRatingState.UNKNOWN)
    val ratingState: StateFlow<RecipeRatingState> = _ratingState.asStateFlow()

    val _ratingValue: MutableStateFlow<Int> = MutableStateFlow(0)
    val ratingValue: StateFlow<Int> = _ratingValue.asStateFlow()

    /**
     * With no replay or buffer, emit suspends until current collectors take the event, and an
     * event emitted while nobody collects is lost.
     */
    private val _ratingEvents: MutableSharedFlow<Unit> = MutableSharedFlow()
    val ratingEvents: SharedFlow<Unit> = _ratingEvents.asSharedFlow()

    init {
        launch {
            if (recipeHasRatingInteractor.repository.hasRating(recipeId)) {
                _ratingState.value = RecipeRatingState.ALREADY_RATED
            } else {
                _ratingState.value = RecipeRatingState.NOT_RATED
            }
        }
    }

    fun submitRating() {
        // This is set synchronously, before the coroutine starts, so observers see the in-progress
        // state at once.
        _ratingState.value = RecipeRatingState.RATED_SYNC_IN_PROGRESS
        launch {
            // The value is captured before the suspending send, so later edits to _ratingValue do
            // not change what this request sends.
            val sentRating = ratingValue.value
            val success = sendRecipeRatingInteractor.repository
                .sendRating(recipeId, sentRating)

            if (success) {
                _ratingState.emit(RecipeRatingState.RATED_SUCCESSFULLY)
                // Reports the value that was sent, even if ratingValue changed after sending.
                analyticsTracker.trackEvent(
                    "recipe_rate__complete",
                    mapOf(
                        "recipe_id" to recipeId,
                        "rate" to sentRating
                    )
                )
            } else {
                // The failure event goes out before the state changes to RATED_NOT_SYNCED.
                _ratingEvents.emit(Unit)
                _ratingState.emit(RecipeRatingState.RATED_NOT_SYNCED)
            }
        }
    }
}
