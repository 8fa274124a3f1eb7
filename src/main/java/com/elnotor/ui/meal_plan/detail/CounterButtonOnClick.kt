/*
 * Function object that forwards each call to the wrapped onClick unchanged.
 */
package com.elnotor.ui.meal_plan.detail

class CounterButtonOnClick(
    private val onClick: () -> Unit,
) : () -> Unit {

    override operator fun invoke() {
        onClick()
    }
}
