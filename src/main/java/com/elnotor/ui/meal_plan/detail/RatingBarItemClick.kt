/*
 * Binds a fixed rating to onRate so that a click reports that value; for example, an instance
 * built with 4 calls onRate(4).
 */
package com.elnotor.ui.meal_plan.detail

class RatingBarItemClick(
    private val onRate: (rating: Int) -> Unit,
    private val rating: Int,
) : () -> Unit {

    override operator fun invoke() {
        onRate(rating)
    }
}
