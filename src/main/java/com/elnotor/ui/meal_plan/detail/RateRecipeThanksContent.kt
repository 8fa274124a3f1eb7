/*
 * Composable object that renders RateRecipeThanks with the stored modifier and nothing else.
 */
package com.elnotor.ui.meal_plan.detail

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class RateRecipeThanksContent(
    private val modifier: Modifier,
) : @Composable () -> Unit {

    @Composable
    override operator fun invoke() {
        RateRecipeThanks(modifier)
    }
}
