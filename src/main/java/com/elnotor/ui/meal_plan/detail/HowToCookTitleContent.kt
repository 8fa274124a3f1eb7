/*
 * Composable function object that renders HowToCookTitle with the stored modifier and has no other
 * state.
 */
package com.elnotor.ui.meal_plan.detail

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class HowToCookTitleContent(
    private val modifier: Modifier,
) : @Composable () -> Unit {

    @Composable
    override operator fun invoke() {
        HowToCookTitle(modifier)
    }
}
