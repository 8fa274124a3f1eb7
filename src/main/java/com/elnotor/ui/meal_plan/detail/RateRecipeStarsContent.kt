/*
 * Renders RateRecipeStars with the current rating, an enabled flag, an onRate callback that
 * receives a rating and a no-argument onClick.
 */
package com.elnotor.ui.meal_plan.detail

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class RateRecipeStarsContent(
    private val rating: Int,
    private val enabled: Boolean,
    private val onRate: (rating: Int) -> Unit,
    private val onClick: () -> Unit,
    private val modifier: Modifier,
) : @Composable () -> Unit {

    @Composable
    override operator fun invoke() {
        RateRecipeStars(rating, enabled, onRate, onClick, modifier)
    }
}
