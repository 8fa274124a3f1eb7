/*
 * Renders IngredientsTitle with the stored modifier when invoked as a composable.
 */
package com.elnotor.ui.meal_plan.detail

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class IngredientsTitleContent(
    private val modifier: Modifier,
) : @Composable () -> Unit {

    @Composable
    override operator fun invoke() {
        IngredientsTitle(modifier)
    }
}
