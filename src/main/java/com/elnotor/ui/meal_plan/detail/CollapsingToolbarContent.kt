/*
 * Wraps a CollapsingToolbar call in a composable function object that holds its four arguments
 * until it is invoked.
 */
package com.elnotor.ui.meal_plan.detail

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class CollapsingToolbarContent(
    private val expandedHeight: Float,
    private val collapsedHeight: Float,
    private val title: String,
    private val modifier: Modifier,
    ) : @Composable () -> Unit {

    @Composable
    override operator fun invoke() {
        // Arguments pass through in constructor order, and nothing is computed here.
        CollapsingToolbar(expandedHeight, collapsedHeight, title, modifier)
    }
}
