/*
 * Keeps the arguments for one ChallengeStatsItem call and replays them each time this object is
 * invoked as a composable lambda, so the same item can be drawn again from stored values.
 */
package com.elnotor.ui.challenges.intro

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

internal class ChallengeStatsItemRestart(
    private val iconRes: Int,
    private val title: String,
    private val value: String,
    private val modifier: Modifier,
    private val color: Color,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The stored color is passed on under the name painterColor.
        ChallengeStatsItem(
            iconRes = iconRes,
            title = title,
            value = value,
            modifier = modifier,
            painterColor = color
        )
    }
}
