/*
 * Holds one label and value pair and renders it through NutrientsInfoItem, passing both strings as
 * given.
 */
package com.elnotor.ui.meal_plan.detail

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class NutrientsInfoItemContent(
    private val label: String,
    private val value: String,
    private val modifier: Modifier,
) : @Composable () -> Unit {

    @Composable
    override operator fun invoke() {
        NutrientsInfoItem(label, value, modifier)
    }
}
