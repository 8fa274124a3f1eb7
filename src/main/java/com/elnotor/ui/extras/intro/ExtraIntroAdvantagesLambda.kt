/*
 * Holds one fixed composable that draws ExtraIntroScreenContent from a hard-coded ExtraIntroState,
 * so the screen can be shown without a view model. The state's advantages block lists three
 * entries, each pairing a title and a description string resource, and the button flag is set to
 * show. onEvent is an empty lambda, so any event the content raises is dropped.
 */
package com.elnotor.ui.extras.intro

import androidx.compose.runtime.Composable
import elnotor.workout.home.gym.abs.loseweight.R

internal object ExtraIntroAdvantagesLambda {
    /**
     * Kept as a property rather than a function, so each access returns the same lambda, while its
     * body builds a new ExtraIntroState every time it is composed.
     */
    val content: @Composable () -> Unit = {
        ExtraIntroScreenContent(
            state = ExtraIntroState(
                extraWorkoutId = 13,
                title = "Mobility",
                description = "This is a description of Mobility " +
                        "chalenge that you can read here and now",
                previewUrl = "https://media.example/" +
                    "Preview/Senior.png",
                isTrainingButtonVisible = true,
                advantages = ExtraIntroState.ExtraAdvantages(
                    title = "Mobility",
                    advantages = listOf(
                        ExtraIntroState.Advantage(
                            titleResId = R.string.extra_title_2_check_1_1,
                            descrResId = R.string.extra_title_2_check_1_2
                        ),
                        ExtraIntroState.Advantage(
                            titleResId = R.string.extra_title_2_check_2_1,
                            descrResId = R.string.extra_title_2_check_2_2
                        ),
                        ExtraIntroState.Advantage(
                            titleResId = R.string.extra_title_2_check_3_1,
                            descrResId = R.string.extra_title_2_check_3_2
                        )
                    ),
                    backgroundImageRes = 1,
                    titleImageRes = 1,
                    firstSmallImageRes = 1,
                    secondSmallImageRes = 1
                ),
                changeWorkoutButtonDescription = ""
            ),
            onEvent = {},
        )
    }
}
