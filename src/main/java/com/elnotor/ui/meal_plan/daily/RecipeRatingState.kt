/*
 * Six recipe rating states; no transitions between them are defined here.
 */
package com.elnotor.ui.meal_plan.daily

enum class RecipeRatingState {
    UNKNOWN,
    NOT_RATED,
    ALREADY_RATED,
    RATED_NOT_SYNCED,
    RATED_SYNC_IN_PROGRESS,
    RATED_SUCCESSFULLY
}
