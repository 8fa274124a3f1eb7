/*
 * Forwards each invocation to the wrapped onClick and adds no other behavior.
 */
package com.elnotor.ui.meal_plan.detail

class StarIconClick(
    private val onClick: () -> Unit,
) : () -> Unit {

    override operator fun invoke() {
        onClick()
    }
}
