/*
 * Renders RatingBar from a rating, a modifier and an onRate callback.
 */
package com.elnotor.ui.meal_plan.detail

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class RatingBarContent(
    private val rating: Int,
    private val onRate: (rating: Int) -> Unit,
    private val modifier: Modifier,
) : @Composable () -> Unit {

    @Composable
    override operator fun invoke() {
        // RatingBar takes modifier before onRate, so this call reorders the constructor's
        // arguments.
        RatingBar(rating, modifier, onRate)
    }
}
