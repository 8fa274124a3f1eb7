/*
 * Holds three composable item lambdas, created once with the object, for a lazy list scope. They
 * render, in turn, the top explanatory text from a string resource, a weekly progress block and
 * the bottom text.
 */
package com.elnotor.ui.streaks.about

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import elnotor.workout.home.gym.abs.loseweight.R

object ComposableSingletons {
    val topTextLambda: @Composable LazyItemScope.() -> Unit = {
        ScreenTextBlock(stringResource(R.string.streaks_about_top_text), Modifier)
    }
    /**
     * Renders WeeklyProgress with 24dp of vertical padding, which separates it from the two text
     * blocks.
     */
    val spacerLambda: @Composable LazyItemScope.() -> Unit = {
        WeeklyProgress(modifier = Modifier.padding(vertical = 24.dp))
    }
    val bottomTextLambda: @Composable LazyItemScope.() -> Unit = {
        ScreenTextBlock(stringResource(R.string.streaks_about_bottom_text), Modifier)
    }
}
