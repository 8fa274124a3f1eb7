/*
 * Packs a count, a modifier and a click callback into a composable object whose invocation renders
 * CounterButton.
 */
package com.elnotor.ui.meal_plan.detail

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class CounterButtonContent(
    private val count: Int,
    private val modifier: Modifier,
    private val onClick: () -> Unit,
) : @Composable () -> Unit {

    @Composable
    override operator fun invoke() {
        CounterButton(count, modifier, onClick)
    }
}
