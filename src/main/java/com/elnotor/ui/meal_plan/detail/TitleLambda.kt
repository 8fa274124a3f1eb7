/*
 * Stores a title string and modifier and renders Title with them when invoked from a composable.
 */
package com.elnotor.ui.meal_plan.detail

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Recompose scope for Title
 */
internal class TitleLambda(
    private val title: String,
    private val modifier: Modifier
) {
    @Composable
    operator fun invoke() {
        Title(title, modifier)
    }
}
