/*
 * Keeps a color, cook level and modifier and, when invoked inside composition, passes them
 * positionally to SubTitle.
 */
package com.elnotor.ui.meal_plan.detail

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import tech.torravel.fitapps_meal_planner.domain.model.filter.CookLevel

/**
 * Recompose scope for SubTitle
 */
internal class SubTitleLambda(
    private val color: Long,
    private val cookLevel: CookLevel,
    private val modifier: Modifier
) {
    @Composable
    operator fun invoke() {
        SubTitle(color, cookLevel, modifier)
    }
}
