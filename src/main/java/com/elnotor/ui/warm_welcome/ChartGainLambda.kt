/*
 * Stores a goal and a modifier and, on each invoke, passes both to ChartGain by name; composer and
 * flags are not forwarded.
 */
package com.elnotor.ui.warm_welcome

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.elnotor.domain.model.enums.UserGoal

class ChartGainLambda(
    private val goal: UserGoal,
    private val modifier: Modifier
): (Composer, Int) -> Unit{
    override fun invoke(
        composer: Composer,
        flags: Int
    ) {
        ChartGain(goal = goal, modifier = modifier)
    }
}
