package com.elnotor.ui.streaks

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import elnotor.workout.home.gym.abs.loseweight.R
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

/**
 * Gives the close icon a content description for accessibility services.
 */
internal val closeIconContent: @Composable () -> Unit = {
    Icon(
        painterResource(R.drawable.ic_close),
        "Close screen"
    )
}

internal class StreakScreenContentLambda2(
    val state: com.elnotor.ui.streaks.UiState?,
    val onEvent: kotlin.jvm.functions.Function1<com.elnotor.ui.streaks.UiEvent, kotlin.Unit>,
    val modifier: androidx.compose.ui.Modifier,
    val changed: kotlin.Int,
) : kotlin.jvm.functions.Function2<Composer, kotlin.Int, kotlin.Unit> {

    /**
     * Re-runs StreakScreenContent with the captured arguments when this scope restarts; the force
     * argument is not read.
     */
    override fun invoke(composer: Composer, force: kotlin.Int) {
        StreakScreenContent(state, onEvent, modifier, composer, updateChangedFlags(changed or 1))
    }

}
