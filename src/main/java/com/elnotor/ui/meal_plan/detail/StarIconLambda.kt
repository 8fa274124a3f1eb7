/*
 * Holds StarIcon's modifier, click handler and filled state, and calling invoke inside a
 * composable renders StarIcon with exactly those values.
 */
package com.elnotor.ui.meal_plan.detail

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Recompose scope for StarIcon
 */
internal class StarIconLambda(
    private val modifier: Modifier,
    private val onClick: () -> Unit,
    private val isFilled: Boolean
) {
    @Composable
    operator fun invoke() {
        StarIcon(
            modifier = modifier,
            onClick = onClick,
            isFilled = isFilled
        )
    }
}
